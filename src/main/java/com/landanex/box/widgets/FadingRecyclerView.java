/*
 * RecyclerView whose top and bottom edges fade to transparent. Each draw renders the list into an
 * offscreen layer, then masks that layer with a rectangle painted in DST_IN mode. The mask's
 * vertical gradient is rebuilt in onSizeChanged from the new height and spanPixel.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingRecyclerView extends RecyclerView {

    public int height, width;
    public int spanPixel = 100;//渐消区域
    public Paint fadePaint;

    public FadingRecyclerView(Context context) {
        super(context);
        initPaint(context, null);
    }

    public FadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public FadingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }


    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);//创建一个层
        super.draw(canvas);//在层上画View和他的子元素
        // DST_IN keeps the list's pixels scaled by the gradient's alpha, so transparent bands
        // erase the content and black leaves it unchanged.
        canvas.drawRect(0, 0, width, height, fadePaint);//在层上画渐变矩形
        canvas.restore();//提交层内容
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        //距离顶部(0)和底部(h/2)渐变效果区域为spanPixel
        float startShowle = spanPixel / (h / 2f);
        LinearGradient linearGradient = new LinearGradient(
                0,
                0,
                0,
                height / 2,
                new int[]{Color.TRANSPARENT, Color.BLACK, Color.BLACK},
                new float[]{0, startShowle, 1}, Shader.TileMode.MIRROR);
        fadePaint.setShader(linearGradient);
    }


    public final void initPaint(Context context, AttributeSet attrs) {
        fadePaint = new Paint();//绘制渐变层图层
        fadePaint.setAntiAlias(true);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));//混合模式
    }

    /**
     * Read only when onSizeChanged rebuilds the gradient, so a new value shows after the next size
     * change.
     */
    public void setSpanPixel(int spanPixel) {
        this.spanPixel = spanPixel;
    }
}
