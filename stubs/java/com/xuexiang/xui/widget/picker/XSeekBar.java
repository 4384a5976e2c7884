// Stand-in for XUI's com.xuexiang.xui.widget.picker.XSeekBar (XUI is not served by the registry):
// a slider over a whole-number range (app:xsb_min..app:xsb_max, default 0..100) that shows its value.
package com.xuexiang.xui.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landanex.box.R;

public class XSeekBar extends View {

    /** Told each time the user moves the bar to a new value. */
    public interface OnSeekBarListener {
        void onValueChanged(XSeekBar seekBar, int newValue);
    }

    private final int min;
    private final int max;
    private int selectedNumber;
    private OnSeekBarListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only xsb_min and xsb_max are read. The other styling attributes XSeekBar takes from
        // layout XML, such as its colours, have no effect here, and the paints below keep fixed
        // values.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XSeekBar);
        int from = ta.getInt(R.styleable.XSeekBar_xsb_min, 0);
        int to = ta.getInt(R.styleable.XSeekBar_xsb_max, 100);
        ta.recycle();
        min = Math.min(from, to);
        max = Math.max(from, to);
        selectedNumber = min;
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setColor(Color.parseColor("#299EE3"));
        activePaint.setStrokeWidth(4 * density);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSeekBarListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    /** Sets the value shown before the user moves the bar, kept inside the bar's range. */
    public void setDefaultValue(int defaultValue) {
        selectedNumber = clamp(defaultValue);
        invalidate();
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float xOf(int value) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        return max == min ? left : left + (right - left) * (value - min) / (float) (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (44 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius() - 2 * density;
        float start = xOf(min);
        float end = xOf(max);
        float at = xOf(selectedNumber);
        canvas.drawLine(start, y, end, y, trackPaint);
        canvas.drawLine(start, y, at, y, activePaint);
        canvas.drawCircle(at, y, thumbRadius(), activePaint);
        canvas.drawText(String.valueOf(selectedNumber), at, y - thumbRadius() - 4 * density, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float left = xOf(min);
                float right = xOf(max);
                float fraction = right > left ? (event.getX() - left) / (right - left) : 0f;
                int value = clamp(Math.round(min + fraction * (max - min)));
                if (value != selectedNumber) {
                    selectedNumber = value;
                    invalidate();
                    if (listener != null) listener.onValueChanged(this, value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
