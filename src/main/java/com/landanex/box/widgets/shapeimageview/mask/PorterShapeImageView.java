/*
 * Paints the mask shape for a PorterImageView, using the drawable read from index 7 of the
 * ShaderImageView attributes. A bitmap drawable whose intrinsic size differs from the view is
 * scaled uniformly to fit inside it and centred through drawMatrix. Other drawables are stretched
 * to the full w×h bounds, as are bitmaps that already match the view or have no intrinsic size.
 * Without a drawable nothing is painted.
 */
package com.landanex.box.widgets.shapeimageview.mask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.landanex.box.R;
import com.xuexiang.xui.widget.button.shinebutton.PorterImageView;

/**
 * 支持异形形状的View
 */
public class PorterShapeImageView extends PorterImageView {

    /**
     * Non-null only after updateFitMatrix computed a scaling, and then it refers to drawMatrix
     * itself, so paintMaskCanvas uses it as a flag.
     */
    public Matrix fitMatrix;

    /**
     * 绘制的matrix
     */
    public Matrix drawMatrix;

    public Drawable drawable;

    public PorterShapeImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public PorterShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 从布局文件获取属性
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, defStyleAttr, 0);
            this.drawable = ta.getDrawable(7);
            ta.recycle();
        }

        // Created even without attributes, because updateFitMatrix writes into it.
        drawMatrix = new Matrix();
    }

    @Override
    public void paintMaskCanvas(Canvas canvas, Paint drawPaint, int w, int h) {
        if (drawable == null) return;
        // 如果是图片类型
        if (drawable instanceof BitmapDrawable) {
            updateFitMatrix(w, h);
            if (fitMatrix != null) {
                // Restoring to the saved count undoes the concat, so the fit transform does not
                // affect later drawing on the same canvas.
                int saveCount = canvas.getSaveCount();
                canvas.save();
                canvas.concat(drawMatrix);
                drawable.draw(canvas);
                canvas.restoreToCount(saveCount);
                return;
            }
        }

        // Fallback for non-bitmap drawables and for bitmaps that need no fitting: the drawable is
        // stretched to the full mask size.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
    }

    /**
     * 更新矩阵，依赖{@link #drawable}
     */
    public final void updateFitMatrix(int w, int h) {
        fitMatrix = null;
        int dwidth = drawable.getIntrinsicWidth();
        int dheight = drawable.getIntrinsicHeight();
        // A drawable without a positive intrinsic size cannot be fitted, so fitMatrix stays null
        // and the caller stretches it instead.
        if (dwidth <= 0 || dheight <= 0) return;

        boolean scaleFit = (w == dwidth && h == dheight);
        if (scaleFit) return;

        // Bounds are set to the intrinsic size so that the matrix, not the bounds, does the
        // scaling.
        drawable.setBounds(0, 0, dwidth, dheight);
        // Example: a 200×100 view with a 400×400 drawable gives scale min(0.5, 0.25) = 0.25, so it
        // draws 100×100 with dx = 50 and dy = 0; the +0.5 cast rounds the offsets.
        float scale = Math.min(w / (float) dwidth, h / (float) dheight);
        float dx = (w - dwidth * scale) * 0.5f;
        float dy = (h - dheight * scale) * 0.5f;
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        fitMatrix = drawMatrix;
    }
}
