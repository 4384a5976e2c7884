/*
 * Image view that draws its bitmap clipped to a circle, with an optional filled circle behind it
 * and an optional ring border. Each image setter turns its input into a Bitmap and calls
 * updateShader. updateShader rebuilds the BitmapShader, paints and radii from the current size.
 * updateShaderMatrix then scales and centres the bitmap center-crop style inside drawableRect, and
 * onDraw paints up to three concentric circles. initialized and pendingUpdate cover images set
 * while the superclass constructor is still running: that update is deferred and replayed by init.
 * Scale type is fixed to CENTER_CROP, and adjustViewBounds cannot be turned on.
 */
package com.landanex.box.record.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.landanex.box.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
    @NotNull
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    @NotNull
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Area the image is fitted into: it equals viewRect, or viewRect inset by borderWidth on every
     * side when borderOverlay is false.
     */
    public final RectF drawableRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public int borderColor = -16777216;
    public int borderWidth = 0;
    public int fillColor = 0;
    public Bitmap image;
    public BitmapShader shader;
    /**
     * Both radii are computed in updateShader and only read by onDraw.
     */
    public float imageRadius;
    public float borderRadius;
    public ColorFilter colorFilter;
    /**
     * Stays false while the superclass constructor runs, because init has not yet been called.
     */
    public boolean initialized;
    public boolean pendingUpdate;
    public boolean borderOverlay;
    /**
     * Bitmap size cached by updateShader for updateShaderMatrix.
     */
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Reads no attributes, so border and fill keep the field defaults.
     */
    public CircleImageView(@Nullable Context context) {
        super(context);
        init();
    }

    @JvmOverloads
    public CircleImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CircleImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads four values by index from the CircleImageView styleable array into borderWidth,
        // borderColor, borderOverlay and fillColor; recycle must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = typedArray.getDimensionPixelSize(2, 0);
        borderColor = typedArray.getColor(0, -16777216);
        borderOverlay = typedArray.getBoolean(1, false);
        fillColor = typedArray.getColor(4, 0);
        typedArray.recycle();
        // Called last so any shader update requested during the superclass constructor is replayed
        // once the attributes are known.
        init();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // With no bitmap nothing is drawn, not even the fill or the border.
        if (this.image == null) {
            return;
        }

        // The fill uses the image radius and is painted first, so it shows through transparent
        // pixels of the bitmap.
        if (this.fillColor != android.graphics.Color.TRANSPARENT) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, imageRadius, this.fillPaint);
        }

        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, imageRadius, this.imagePaint);
        // The stroke is centred on borderRadius. For a 100x100 view with border 10, borderRadius
        // is 45, so the ring spans 40 to 50 and reaches the view edge.
        if (this.borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, borderRadius, this.borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radii and the shader matrix depend on the view size, so they are rebuilt on every
        // resize.
        updateShader();
    }

    public final void init() {

        // Goes to super because the overridden setScaleType never forwards to ImageView.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        this.initialized = true;
        if (this.pendingUpdate) {
            updateShader();
            this.pendingUpdate = false;
        }
    }

    /**
     * A BitmapDrawable yields its own bitmap. A ColorDrawable is rendered into a 2x2 bitmap, and
     * other drawables are rendered at their intrinsic size. Any exception, such as createBitmap
     * rejecting a non-positive size, returns null, and onDraw then draws nothing.
     */
    public final Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        try {
            Bitmap bitmap
                    = drawable instanceof ColorDrawable ?
                    Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG)
                    : Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), DEFAULT_BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void updateShader() {
        // This early return also keeps the paint, rect and matrix fields untouched while the
        // superclass constructor runs, since field initializers have not yet assigned them.
        if (!this.initialized) {
            this.pendingUpdate = true;
            return;
        }

        // Returns only when both sides are zero; onSizeChanged calls this again once layout gives
        // a size.
        if (this.getWidth() == 0 && this.getHeight() == 0) {
            return;
        }

        // Invalidates so a cleared image disappears, since onDraw returns early without a bitmap.
        if (this.image == null) {
            invalidate();
            return;
        }

        shader = new BitmapShader(this.image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(this.shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(this.borderColor);
        borderPaint.setStrokeWidth(this.borderWidth);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(this.fillColor);

        bitmapHeight = this.image.getHeight();
        bitmapWidth = this.image.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());
        borderRadius = Math.min(
                (viewRect.height() - borderWidth) / 2,
                (viewRect.width() - borderWidth) / 2
        );

        drawableRect.set(viewRect);
        // Without overlay, the image shrinks inside the ring. For 100x100 with border 10,
        // drawableRect is 10..90 and imageRadius is 40, which meets the ring's inner edge. With
        // overlay, imageRadius is 50 and the ring covers the image's outer part.
        if (!borderOverlay) {
            drawableRect.inset(borderWidth, borderWidth);
        }

        imageRadius = Math.min((drawableRect.height() / 2.0f), (drawableRect.width() / 2.0f));

        updateShaderMatrix();
        invalidate();
    }

    public final void updateShaderMatrix() {
        float scale;
        float dx = 0.0f;
        float dy = 0.0f;
        // Resets the matrix so an earlier scale and translation do not accumulate.
        this.shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying instead of dividing. For a 300x100 bitmap in
        // an 80x80 rect, 300*80 > 80*100, so scale is 0.8, the scaled width is 240, and dx is -80,
        // which shows the centre strip.
        if (this.bitmapWidth * drawableRect.height() > this.drawableRect.width() * this.bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - this.bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / bitmapWidth;
            dy = (drawableRect.height() - this.bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adds drawableRect's left and top so the image starts inside the border inset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawableRect.left, (int) (dy + 0.5f) + drawableRect.top);

        // shader is non-null here because the only caller assigns it just before.
        shader.setLocalMatrix(this.shaderMatrix);
    }

    @Override
    @NotNull
    public ScaleType getScaleType() {
        // Always reports CENTER_CROP, whatever was passed to setScaleType.
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted but has no effect.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    @Override
    public void setColorFilter(@NotNull ColorFilter cf) {
        // Compares references, so an equal but distinct filter is still applied.
        if (cf == this.colorFilter) {
            return;
        }

        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(@NotNull Bitmap bm) {
        super.setImageBitmap(bm);
        this.image = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        this.image = getBitmapFromDrawable(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.image = getBitmapFromDrawable(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the image.
        this.image = uri != null ? getBitmapFromDrawable(this.getDrawable()) : null;
        updateShader();
    }

    @Override
    public void setScaleType(@NotNull ScaleType scaleType) {
        // CENTER_CROP is accepted silently, since init already applied it.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // A colour change only needs a repaint, while width and overlay changes go through
        // updateShader because they change the radii and drawableRect.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final void setFillColor(int fillColor) {
        if (fillColor == this.fillColor) {
            return;
        }

        this.fillColor = fillColor;
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public final void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        updateShader();
    }

    public final void setBorderColorResource(int borderColorRes) {
        // Resolves the colour resource through the view's context before applying it.
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public final void setFillColorResource(int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }
}
