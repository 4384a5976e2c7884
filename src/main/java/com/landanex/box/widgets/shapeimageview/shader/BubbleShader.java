/*
 * Builds and draws a speech-bubble outline, which is a rectangle with a triangular arrow on its
 * left or right edge. init takes the arrow size and side from XML, sets the size to 10 dp when it
 * is zero, and forces the base offset to zero. buildPath rebuilds the shared path from the view
 * size and content offsets. draw then paints that path through the base matrix, so buildPath must
 * run before draw.
 */
package com.landanex.box.widgets.shapeimageview.shader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.landanex.box.R$styleable;

import shaderbase.BaseShader;

/**
 * 气泡
 */
public class BubbleShader extends BaseShader {
    /**
     * 箭头宽度 高度
     */
    public int arrowSize;
    /**
     * Reused by buildPath, resetPath and draw instead of being reallocated.
     */
    public final Path path = new Path();
    public ArrowPosition arrowPosition = ArrowPosition.LEFT;

    public void setArrowSize(int arrowSize) {
        this.arrowSize = arrowSize;
    }

    @Override
    public void resetPath() {
        path.reset();
    }

    /**
     * 获取箭头大小
     */
    public int getArrowSize() {
        return arrowSize;
    }

    /**
     * 获取箭头位置
     */
    public ArrowPosition getArrowPosition() {
        return arrowPosition;
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
        //气泡没有阴影边，强制偏移量为0
        offset = 0;
        if (attrs != null) {
            // A stored position outside 0..1 makes values()[index] throw
            // ArrayIndexOutOfBoundsException.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.ShaderImageView, defStyle, 0);
            arrowSize = typedArray.getDimensionPixelSize(12, 0);
            // 箭头位置
            int index = typedArray.getInt(0, ArrowPosition.LEFT.ordinal());
            arrowPosition = ArrowPosition.values()[index];
            typedArray.recycle();
        }
        // Zero, whether unset or given as 0 in XML, falls back to 10 dp.
        if (arrowSize == 0) {
            arrowSize = dpToPx(context.getResources().getDisplayMetrics(), 10);
        }
    }

    /**
     * 设置箭头位置
     *
     * @param arrowPosition ArrowPosition
     */
    public void setArrowPosition(ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Paint imagePaint) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void buildPath(int w, int h, float rx, float ry, float velocityPercent, float contentOffsetX, float contentOffsetY) {
        path.reset();
        float rectLeft = 0 - contentOffsetX;
        float rectTop = 0 - contentOffsetY;

        // A size of 10 at velocityPercent 0.5 gives a 20-unit arrow.
        float arrowLength = arrowSize / velocityPercent;

        float rectRight = w + contentOffsetX * 2;
        float rectBottom = h + contentOffsetY * 2;
        // Both arrow values equal h / 2 for any contentOffsetY, since rectTop is -contentOffsetY
        // and rectBottom is h + 2 * contentOffsetY.
        float arrowTop = rectTop + (rectBottom) / 2;
        float arrowBottom = rectTop + (rectBottom) / 2;


        // EVEN_ODD leaves any area covered by both shapes unfilled; here the triangle only shares
        // the rectangle's edge.
        path.setFillType(Path.FillType.EVEN_ODD);
        switch (arrowPosition) {
            // With w=100, h=50, zero offsets and arrowLength 10, the rectangle spans x 10 to 110
            // and the arrow tip sits at (0, 25).
            case LEFT:
                rectLeft += arrowLength;
                rectRight += rectLeft;
                path.addRect(rectLeft, rectTop, rectRight, rectBottom + rectTop, Path.Direction.CW);

                //左边
                path.moveTo(rectLeft - arrowLength, arrowTop);
                path.lineTo(rectLeft, arrowTop - arrowLength);
                path.lineTo(rectLeft, arrowBottom + arrowLength);
                path.lineTo(rectLeft - arrowLength, arrowTop);
                break;
            case RIGHT://右侧箭头
                // The same numbers give a rectangle from x 0 to 90 and an arrow tip at (100, 25).
                rectRight -= contentOffsetX;
                rectRight -= arrowLength;
                path.addRect(rectLeft, rectTop, rectRight, rectBottom + rectTop, Path.Direction.CW);
                path.moveTo(rectRight + arrowLength, arrowTop);
                path.lineTo(rectRight, arrowTop - arrowLength);
                path.lineTo(rectRight, arrowBottom + arrowLength);
                path.lineTo(rectRight + arrowLength, arrowTop);
                break;
            default:
                break;
        }
    }

    public enum ArrowPosition {
        @SuppressLint("RtlHardcoded")
        LEFT, RIGHT
    }
}
