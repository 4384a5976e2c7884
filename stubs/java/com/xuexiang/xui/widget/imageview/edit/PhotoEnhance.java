// Stand-in for XUI's com.xuexiang.xui.widget.imageview.edit.PhotoEnhance (XUI is not served by the
// registry): saturation, brightness and contrast of a bitmap through colour matrices.
package com.xuexiang.xui.widget.imageview.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Each setter takes 0..255, 128 being the unchanged picture. handleImage(type) takes the current
 * value of one adjustment (0 saturation, 1 brightness, 2 contrast) into its matrix and returns a
 * new bitmap with all adjustments taken so far.
 */
public class PhotoEnhance {
    private static final int ENHANCE_SATURATION = 0;
    private static final int ENHANCE_BRIGHTNESS = 1;
    private static final int ENHANCE_CONTRAST = 2;

    private Bitmap bitmap;
    private int saturation = 128;
    private int brightness = 128;
    private int contrast = 128;
    private final ColorMatrix saturationMatrix = new ColorMatrix();
    private final ColorMatrix brightnessMatrix = new ColorMatrix();
    private final ColorMatrix contrastMatrix = new ColorMatrix();

    public PhotoEnhance() {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean hasSetBitmap() {
        return bitmap != null;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public Bitmap handleImage(int type) {
        switch (type) {
            case ENHANCE_SATURATION:
                // 128 keeps the colours, 0 is grey, 255 about doubles the saturation.
                saturationMatrix.setSaturation(saturation / 128f);
                break;
            case ENHANCE_BRIGHTNESS:
                // Adds (value - 128) to each colour channel.
                float offset = brightness - 128;
                brightnessMatrix.set(new float[]{
                        1, 0, 0, 0, offset,
                        0, 1, 0, 0, offset,
                        0, 0, 1, 0, offset,
                        0, 0, 0, 1, 0});
                break;
            case ENHANCE_CONTRAST:
                // Scales each channel around mid grey by value / 128.
                float scale = contrast / 128f;
                float shift = 128 * (1 - scale);
                contrastMatrix.set(new float[]{
                        scale, 0, 0, 0, shift,
                        0, scale, 0, 0, shift,
                        0, 0, scale, 0, shift,
                        0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        ColorMatrix all = new ColorMatrix();
        all.postConcat(saturationMatrix);
        all.postConcat(brightnessMatrix);
        all.postConcat(contrastMatrix);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
