// Stand-in for XUI's com.xuexiang.xui.widget.popupwindow.ViewTooltip (XUI is not served by the
// registry): a tooltip holding a custom view, shown in a PopupWindow next to its anchor view.
package com.xuexiang.xui.widget.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class ViewTooltip {

    /** Where the tooltip sits relative to its anchor. */
    public enum Position {
        /**
         * Only TOP exists in this stub; XUI's Position also has LEFT, RIGHT and BOTTOM.
         */
        TOP
    }

    /** Told when the tooltip has closed. */
    public interface ListenerHide {
        void onHide(View view);
    }

    private final View anchor;
    private View customView;
    private Position position = Position.TOP;
    private boolean autoHide;
    private long autoHideDuration;
    private boolean clickToHide;
    private ListenerHide hideListener;
    private PopupWindow window;
    private final Runnable closeTask = this::close;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    /** Closes the tooltip by itself after duration milliseconds when autoHide is true. */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    /** Closes the tooltip when it is tapped. */
    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip customView(View customView) {
        this.customView = customView;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        this.hideListener = listener;
        return this;
    }

    /** Shows the tooltip once the anchor is laid out. */
    public ViewTooltip show() {
        anchor.post(this::showNow);
        return this;
    }

    private void showNow() {
        if (window != null || anchor.getWindowToken() == null || customView == null) return;
        float density = anchor.getResources().getDisplayMetrics().density;
        FrameLayout bubble = new FrameLayout(anchor.getContext());
        int padding = (int) (8 * density);
        bubble.setPadding(padding, padding, padding, padding);
        // The bubble is a plain rounded box with no arrow, unlike XUI, whose tooltip draws an
        // arrow pointing at the anchor.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#333333"));
        background.setCornerRadius(6 * density);
        bubble.setBackground(background);
        if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
        bubble.addView(customView);
        if (clickToHide) bubble.setOnClickListener(v -> close());
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(this::afterClose);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - bubble.getMeasuredWidth()) / 2;
        int y = location[1] - bubble.getMeasuredHeight();
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        if (autoHide) anchor.postDelayed(closeTask, autoHideDuration);
    }

    /** Closes the tooltip; the hide listener is told once it is gone. */
    public void close() {
        anchor.removeCallbacks(closeTask);
        if (window != null) window.dismiss();
    }

    private void afterClose() {
        window = null;
        anchor.removeCallbacks(closeTask);
        if (hideListener != null) hideListener.onHide(customView);
    }
}
