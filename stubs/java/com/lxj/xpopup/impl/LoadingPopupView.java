// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (XPopup is not served by the registry):
// a spinner with a title, centred on screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    /**
     * Set once, from the constructor; unlike XPopup's LoadingPopupView, this stub has no setTitle
     * to change it later.
     */
    private final TextView titleView;

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC222222"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(title);
        titleView.setPadding(0, padding / 2, 0, 0);
        box.addView(titleView);
        FrameLayout container = findViewById(R.id.centerPopupContainer);
        container.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._xpopup_center_popup_view;
    }
}
