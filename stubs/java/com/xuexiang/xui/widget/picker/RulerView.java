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
        for (float x = getPaddingLeft(); x <= getWidth() - getPaddingRight(); x += gap, index++) {
            float length = (index % 10 == 0 ? 0.5f : index % 5 == 0 ? 0.35f : 0.2f) * bottom;
            canvas.drawLine(x, bottom - length, x, bottom, paint);
        }
    }
}
