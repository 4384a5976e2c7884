/*
 * Radio button that, when its gravity is exactly CENTER, moves the left compound drawable so the
 * icon and text sit together as a centred group.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 左右居中图标
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawableLeft = getCompoundDrawables()[0];
        int drawablePadding = 0;
        // Exact equality, so any other gravity value keeps the icon at offset 0; a left drawable
        // is expected to be set.
        if (getGravity() == Gravity.CENTER) {
            float textWidth = getPaint().measureText(getText().toString());
            // Free width left around icon plus text, half of which goes before the icon; width
            // 300, icon 40 and text 100 give 160, so the icon starts at 80.
            int bodyWidth = (int) (getWidth() - drawableLeft.getIntrinsicWidth() - textWidth);
            drawablePadding = bodyWidth / 2;
        }
        drawableLeft.setBounds(drawablePadding, 0, drawablePadding + drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
    }
}
