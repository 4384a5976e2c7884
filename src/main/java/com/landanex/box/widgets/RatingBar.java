/*
 * Draws a horizontal row of star bitmaps, filling those whose index is below currentStep and
 * leaving the rest empty. Both bitmaps are decoded once in the constructor chain, and onMeasure
 * sizes the view from the empty bitmap. setCurrentStep stores a new value and invalidates the view
 * so that onDraw repaints.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.landanex.box.R;

/**
 * <pre>
 *     desc   : 自定义 -- 评分条
 * </pre>
 */
public class RatingBar extends View {



    public Bitmap emptyBitmap;
    public Bitmap filledBitmap;
    public int currentStep = 0;

    public RatingBar(Context context) {
        this(context,null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star_empty);
        filledBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.star_filled);
    }


    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i <= 5; i++) { // 0 到 5 共6个星星
            // Star i is filled when currentStep is greater than i, so a currentStep of 3 fills
            // indices 0, 1 and 2, and 0 or a negative value leaves every star empty. Each star is
            // placed at i times the bitmap width, with no gap between stars.
            if (this.currentStep > i) {
                canvas.drawBitmap(filledBitmap, i * filledBitmap.getWidth(), 0, null);
            } else {
                canvas.drawBitmap(emptyBitmap, i * emptyBitmap.getWidth(), 0, null);
            }
        }
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: the width is five empty-star widths and the
        // height is one star height.
        setMeasuredDimension(emptyBitmap.getWidth() * 5, emptyBitmap.getHeight());
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        // invalidate schedules onDraw. The size does not change, so no new layout is requested.
        invalidate();
    }

}
