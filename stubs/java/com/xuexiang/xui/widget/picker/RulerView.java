// Stand-in for XUI's com.xuexiang.xui.widget.picker.RulerView (XUI is not served by the registry);
// the app only places it in layouts: a ruler of ticks, a long one every tenth.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * density;
        float bottom = getHeight();
        int index = 0;
        // The ticks always start at the left padding and never shift with currentValue, so only
        // the number above the mark changes. The library's ruler scrolls its scale under a fixed
        // middle mark and supports fling.
        for (float x = getPaddingLeft(); x <= getWidth() - getPaddingRight(); x += gap, index++) {
            float length = (index % 10 == 0 ? 0.5f : index % 5 == 0 ? 0.35f : 0.2f) * bottom;
            canvas.drawLine(x, bottom - length, x, bottom, paint);
        }
    }
    // ---- the value the ruler points at (AddHeightWeightActivity sets and reads it) ----
    private float currentValue;
    private float lastTouchX;

    /** Points the ruler at value (never below 0). */
    public void setCurrentValue(float value) {
        currentValue = Math.max(0f, value);
        invalidate();
    }

    /** The value pointed at, as text: "170" for a whole number, else one decimal ("60.5"). */
    public String getSelectValue() {
        float rounded = Math.round(currentValue * 10) / 10f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }

    /** Dragging moves the value by one whole unit per tick passed, to the right for a drag to the left. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        switch (event.getActionMasked()) {
            case android.view.MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                return true;
            case android.view.MotionEvent.ACTION_MOVE:
                int ticks = (int) ((lastTouchX - event.getX()) / (8 * density));
                if (ticks != 0) {
                    lastTouchX -= ticks * 8 * density;
                    setCurrentValue(Math.round(currentValue) + ticks);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A mark in the middle and the value above it. */
    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
        mark.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mark.setStrokeWidth(2 * density);
        mark.setTextSize(16 * density);
        mark.setTextAlign(Paint.Align.CENTER);
        float middle = getWidth() / 2f;
        canvas.drawLine(middle, getHeight() * 0.35f, middle, getHeight(), mark);
        canvas.drawText(getSelectValue(), middle, 18 * density, mark);
    }
}
