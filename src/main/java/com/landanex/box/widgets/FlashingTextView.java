/*
 * Text view that sweeps a four-colour gradient across its text. onSizeChanged builds the gradient
 * once over the view's measured width and installs it as the text paint's shader. Each onDraw then
 * shifts the gradient through its local matrix and schedules another draw 200 ms later, so the
 * sweep keeps repeating on its own.
 */
package com.landanex.box.widgets;

import app.util.ResourceUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.landanex.box.R;

public class FlashingTextView extends AppCompatTextView {

    public LinearGradient gradient;
    public Matrix gradientMatrix;
    public int textWidth;
    public int translateX;
    public TextPaint textPaint;

    public FlashingTextView(Context context) {
        super(context);
    }

    public FlashingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlashingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until a positive width has been measured, so no sweep runs before then.
        if (null != gradientMatrix) {
            // Steps by a fifth of the width and wraps past twice the width back to minus the
            // width; with width 500 the offset runs 100, 200 ... 1000, then -500.
            translateX += textWidth / 5;
            if (translateX > 2 * textWidth) {
                translateX = -textWidth;
            }
            gradientMatrix.setTranslate(translateX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            postInvalidateDelayed(200);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first positive width is used; later size changes keep the original gradient.
        if (textWidth == 0) {
            textWidth = getMeasuredWidth();//获得文字的长度, 将TextView的长度作为渐变扫过的长度
            if (textWidth > 0) {
                //设置渐变颜色 从左向右 开始，中间以及最终颜色
                textPaint = getPaint();
                // CLAMP extends the end colours beyond the gradient's span, so shifted offsets
                // still colour the whole text.
                gradient = new LinearGradient(
                        0,
                        0,
                        textWidth,
                        0,
                        new int[]{
                                ResourceUtils.getColor(R.color.x), ResourceUtils.getColor(R.color.z),
                                ResourceUtils.getColor(R.color.n), ResourceUtils.getColor(R.color.o),
                        }, null, Shader.TileMode.CLAMP
                );
                textPaint.setShader(gradient);
                gradientMatrix = new Matrix();
            }
        }
    }


}
