// Stand-in for XUI's com.xuexiang.xui.widget.button.shinebutton.PorterImageView (XUI is not served
// by the registry): an image view drawn only where a subclass's mask paints.
package com.xuexiang.xui.widget.button.shinebutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class PorterImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint drawablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PorterImageView(Context context) {
        super(context);
        init();
    }

    public PorterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PorterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setColor(Color.BLACK);
        drawablePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /** Paints the shape the image is shown through, on a canvas of the given size. */
    protected abstract void paintMaskCanvas(Canvas maskCanvas, Paint maskPaint, int width, int height);

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) return;
        // Both bitmaps are made anew on every draw and recycled after it. PorterImageView keeps
        // them between draws and repaints the mask only when its size changes or it is
        // invalidated.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        paintMaskCanvas(maskCanvas, maskPaint, width, height);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(image));
        maskCanvas.drawBitmap(image, 0, 0, drawablePaint);
        canvas.drawBitmap(mask, 0, 0, null);
        image.recycle();
        mask.recycle();
    }
}
