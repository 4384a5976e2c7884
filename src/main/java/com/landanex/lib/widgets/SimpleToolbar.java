/*
 * Adds two TextViews as Toolbar children in code: a main title centred by Toolbar's LayoutParams
 * gravity, and a right view that stays gone until a text or icon is set. Layout attributes seed
 * both titles. The navigation click finishes the Activity found by unwrapping the view's context.
 */
package com.landanex.lib.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.landanex.box.R;

/**
 * Title bar of the tool screens: a back arrow that closes the screen, a centred main title and an
 * optional right-hand title (text or icon) with its own click listener.
 */
public class SimpleToolbar extends Toolbar {
    private final TextView mainTitle;
    private final TextView rightTitle;

    public SimpleToolbar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public SimpleToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainTitle = new TextView(context);
        mainTitle.setTextSize(18);
        mainTitle.setSingleLine();
        addView(mainTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightTitle = new TextView(context);
        rightTitle.setTextSize(15);
        rightTitle.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle.setVisibility(GONE);
        // Full bar height gives the right view a tap area as tall as the bar, and CENTER_VERTICAL
        // keeps its text in the middle.
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        // Titles given in the layout (app:mainTitle, app:rightTitle) show from the start.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleToolbar);
        // Both strings are read before recycle, since the array may not be used afterwards. A
        // missing attribute or null attrs gives null, which leaves the main title empty.
        mainTitle.setText(ta.getString(R.styleable.SimpleToolbar_mainTitle));
        String right = ta.getString(R.styleable.SimpleToolbar_rightTitle);
        ta.recycle();
        // The right view shows only when a right title is given; otherwise it stays gone.
        if (right != null) {
            setRightTitleText(right);
        }
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(v -> {
            // getContext is read at click time. If the context chain holds no Activity, the tap
            // does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is tested before unwrapping. The loop stops
        // at the first context that wraps nothing, or at null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setMainTitle(CharSequence title) {
        mainTitle.setText(title);
    }

    public void setMainTitleClickListener(View.OnClickListener listener) {
        mainTitle.setOnClickListener(listener);
    }

    public void setMainTitleLongClickListener(View.OnLongClickListener listener) {
        mainTitle.setOnLongClickListener(listener);
    }

    public void setRightTitleText(String text) {
        rightTitle.setText(text);
        rightTitle.setVisibility(VISIBLE);
    }

    public void setRightTitleDrawable(@DrawableRes int resId) {
        // The icon sits after any text already shown, and none of these setters hides the right
        // view again.
        rightTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        rightTitle.setVisibility(VISIBLE);
    }

    public void setRightTitleClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }

    /** Shows the right-hand text and makes it clickable in one call. */
    public void setRightTitleText(String text, View.OnClickListener listener) {
        setRightTitleText(text);
        setRightTitleClickListener(listener);
    }
}
