// Stand-in for MultipleStatusView's com.classic.common.MultipleStatusView (not served by the
// registry): a layout that shows either its own children (the content), a loading spinner or an
// error text.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View errorView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    /**
     * The library reads custom attributes here that choose the loading and error layouts; this
     * stub passes them only to RelativeLayout, so it always uses its own spinner and fixed error
     * text.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    public void showLoading() {
        if (loadingView == null) loadingView = addStatusView(new ProgressBar(getContext()));
        showOnly(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            TextView text = new TextView(getContext());
            text.setText("加载失败");
            errorView = addStatusView(text);
        }
        showOnly(errorView);
    }

    public void showContent() {
        showOnly(null);
    }

    private View addStatusView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        return view;
    }

    /** Shows the given status view, or the content when it is null. */
    private void showOnly(View statusView) {
        for (View view : contentViews) view.setVisibility(statusView == null ? VISIBLE : GONE);
        if (loadingView != null) loadingView.setVisibility(loadingView == statusView ? VISIBLE : GONE);
        if (errorView != null) errorView.setVisibility(errorView == statusView ? VISIBLE : GONE);
    }
}
