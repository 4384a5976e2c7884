/*
 * Renders text as a QR code bitmap with ZXing. createQrBitmap maps the encoder's bit matrix to two
 * ARGB colours and returns null for empty content, a non-positive size or an encoding failure.
 * createDefaultQrBitmap and createQrCode both build on createQrBitmap. createQrCode then paints an
 * optional logo in the centre and, for angles that are not whole turns, redraws the result rotated
 * onto a new background-filled bitmap of the same size.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeGenerator {
    /**
     * 创建二维码图片
     */
    @Nullable
    public static Bitmap createQrBitmap(String content, int width, int height,
                                        @Nullable String characterSet, @Nullable String errorCorrection,
                                        @Nullable String margin, @ColorInt int codeColor, @ColorInt int backgroundColor) {
        // TextUtils.isEmpty treats null and "" alike, so both yield null before any allocation.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            // Only the hints that are given are put, so a missing one leaves ZXing's default.
            // Hashtable rejects null values, and the isEmpty checks keep them out.
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维矩阵
            BitMatrix encode = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE,
                    width, height, hints);
            // One int per pixel in row-major order at index y * width + x; in a 200-wide image the
            // pixel at x 3, y 1 is slot 203.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // A set bit is a dark module and gets codeColor; every other cell, the margin
                    // included, gets backgroundColor.
                    if (encode.get(x, y)) {
                        pixels[y * width + x] = codeColor;
                    } else {
                        pixels[y * width + x] = backgroundColor;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; other runtime exceptions from the encoder are not
        // caught.
        return null;
    }

    /**
     * 创建二维码图片
     */
    @Nullable
    public static Bitmap createDefaultQrBitmap(String content, int width, int height) {
        //点阵的颜色：Color.BLACK
        //背景的颜色：Color.WHITE
        return createQrBitmap(content, width, height,
                "UTF-8",
                "H",
                "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 制作页的二维码：size 宽高、背景色与码色、倾斜角度（度）、中间的 logo（可为空）和白边（码元数）。
     * The code is turned by angle about its centre and shrunk to stay whole inside width × height;
     * the logo covers a fifth of the code's side, which the "H" correction level tolerates.
     */
    @Nullable
    public static Bitmap createQrCode(String content, int width, int height,
                                      @ColorInt int backgroundColor, @ColorInt int codeColor,
                                      int angle, @Nullable Bitmap logo, int margin) {
        // A null here, from empty content, a bad size or an encoding failure, ends the method
        // before any drawing.
        Bitmap code = createQrBitmap(content, width, height, "UTF-8", "H",
                String.valueOf(margin), codeColor, backgroundColor);
        if (code == null) {
            return null;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(code);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            // The logo is fitted inside a square a fifth of the shorter side, keeping its aspect
            // ratio. For a 300 by 200 image the square is 40, so a 120 by 60 logo scales by
            // min(1/3, 2/3) to 40 by 20 and is placed from 130,90 to 170,110.
            int side = Math.min(width, height) / 5;
            float scale = Math.min((float) side / logo.getWidth(), (float) side / logo.getHeight());
            float w = logo.getWidth() * scale;
            float h = logo.getHeight() * scale;
            android.graphics.RectF dst = new android.graphics.RectF((width - w) / 2f, (height - h) / 2f,
                    (width + w) / 2f, (height + h) / 2f);
            canvas.drawBitmap(logo, null, dst, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        }
        // Multiples of 360, negative ones such as -360 included, return the logo-bearing bitmap
        // itself, unrotated.
        if (angle % 360 == 0) {
            return code;
        }
        double rad = Math.toRadians(angle);
        // A square of side s rotated by the angle spans s times (|cos| + |sin|), so scaling by the
        // reciprocal keeps it inside the frame; at 45 degrees, fit is about 0.707.
        float fit = (float) (1.0 / (Math.abs(Math.cos(rad)) + Math.abs(Math.sin(rad))));
        Bitmap turned = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas turnedCanvas = new android.graphics.Canvas(turned);
        // Filled first because the shrunken, rotated code leaves the corners uncovered.
        turnedCanvas.drawColor(backgroundColor);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(fit, fit, width / 2f, height / 2f);
        matrix.postRotate(angle, width / 2f, height / 2f);
        turnedCanvas.drawBitmap(code, matrix, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return turned;
    }
}
