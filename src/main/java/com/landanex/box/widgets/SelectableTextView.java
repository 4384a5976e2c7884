/*
 * A text view that turns a short tap into an immediate click instead of leaving it to the normal
 * text-view touch handling. The down time is recorded, and moves go straight to the base class. On
 * up, a press shorter than the system long-press timeout cancels the base class's gesture and
 * calls the click listener. Longer presses and other actions go through the normal handling.
 */
package com.landanex.box.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 自定义 -- 短按时直接触发点击的 TextView
 * </pre>
 */
public final class SelectableTextView extends AppCompatTextView {

    public long lastPressTime;  // 记录上一次按下的时间

    public SelectableTextView(@NotNull Context context) {
        super(context);
    }

    public SelectableTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // The boxed Integer lets a null event be marked by a null action. That case skips every
        // branch and the null event is passed on to super.
        Integer actionCode = event != null ? event.getAction() : null;
        boolean isHandled = false;
        if (actionCode != null && actionCode == MotionEvent.ACTION_DOWN) {
            // 记录按下的时间
            lastPressTime = System.currentTimeMillis();
        } else if (actionCode == null || actionCode != MotionEvent.ACTION_MOVE) {
            if (actionCode != null && actionCode == MotionEvent.ACTION_UP) {
                // The duration is measured from the last down. For example, a down at 1000 ms and
                // an up at 1300 ms give 300, which counts as a click under a 500 ms timeout.
                long pressDuration = System.currentTimeMillis() - lastPressTime;

                // 按下时间短于长按超时，视为点击
                long longPressTimeout = ViewConfiguration.getLongPressTimeout();
                // A press shorter than the long-press timeout fires the click here and consumes
                // the UP; super is given a CANCEL instead. Longer presses fall through to super.
                if (pressDuration < longPressTimeout) {
                    // The copy keeps the event's coordinates and time. Sending it as a cancel lets
                    // the base class drop any pending press or long-press state, and recycle
                    // returns the copy to the pool.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // onVisibilityChanged is called directly with GONE for this view; the view's
                    // real visibility is left unchanged.
                    onVisibilityChanged(this, View.GONE);
                    callOnClick();
                    isHandled = true;  // 消费事件
                }

            }
        }

        // A handled short press returns true; any other event is processed by super.
        return isHandled ? true : super.onTouchEvent(event);
    }

}
