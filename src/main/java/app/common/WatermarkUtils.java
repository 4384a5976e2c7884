/*
 * Returns a same-size ARGB_8888 copy of a bitmap with a line of white 30sp text drawn over a box
 * in the watermark_bg colour, placed by position: 1 top-left, 2 bottom centre, 3 top-right, 4
 * bottom-left, 5 bottom-right, 6 centre. Any other position returns the copy without a watermark.
 * Padding around the text is 10dp.
 */
package app.common;

import app.util.DensityUtils;
import app.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import com.landanex.box.R;

public class WatermarkUtils {
    /**
     * 添加水印
     * @param src     原图
     * param watermark      水印字符
     * param position              水印位置
     */
    public static Bitmap addWatermark(@NotNull Bitmap src, @NotNull String watermark, int position) {
        // 获取src图像的宽度和高度。
        int w = src.getWidth();
        int h = src.getHeight();
        // 创建与源图像大小相同的新位图bmp。
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // 将新位图bmp绑定到画布上。
        Canvas canvas = new Canvas((Bitmap)bmp);
        // 使用原始图像的宽高绘制到画布上。
        canvas.drawBitmap(src, (float)0, (float)0, (Paint)null);
        // 创建文字画笔，并设置画笔的颜色为白色。
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        // 创建用于绘制矩形背景的画笔，并设置画笔颜色。
        Paint rectPaint = new Paint();
        rectPaint.setColor(ResourceUtils.getColor(R.color.watermark_bg));
        // 定义文字的大小，并使用SpUtils2.spToPx（）方法将30个sp转换为px。
        float textSize = SizeUtils.sp2px((float)30);
        textPaint.setTextSize(textSize);
        // 定义矩形背景的周边距离，并通过DensityUtils.dpToPx（）方法
        float square = DensityUtils.dpToPx((float)10);

        // Text width is estimated as character count times text size rather than measured, so 4
        // characters at 90px give 360px, and the box may be wider or narrower than the real text.
        float dis = (float)watermark.length() * textSize;
        switch (position) {
            case 1: // 左上角
                // The box is three paddings plus the text size tall, while the baseline sits one
                // padding plus the text size down.
                canvas.drawRect((float)0, (float)0, 2.0F * square + dis, 3.0F * square + textSize, rectPaint);
                canvas.drawText(watermark, square, square + textSize, textPaint);
                break;
            case 2: { // 底部中央
                float pos1X = (float) w / 2.0F - dis / 2.0F;
                // The baseline is one padding above the bottom; the box spans from three paddings
                // above the baseline to the bottom edge, independent of text size.
                float pos1Y = (float) h - square;
                canvas.drawRect(pos1X - square, pos1Y - 3.0F * square, dis + pos1X + square, (float)h, rectPaint);
                canvas.drawText(watermark, pos1X, pos1Y, textPaint);
                break;
            }
            case 3: { // 右上角
                float pos5X = (float) w - dis;
                float pos5Y = square;
                canvas.drawRect(pos5X - 3.0F * square, (float)0, (float)w, 3.0F * square + textSize, rectPaint);
                // Text is drawn one padding left of its estimated start, so it ends one padding
                // inside the right edge.
                canvas.drawText(watermark, pos5X - square, pos5Y + textSize, textPaint);
                break;
            }
            case 4: { // 左下角
                float pos4X = square;
                float pos4Y = (float) h - square;
                canvas.drawRect((float)0, (float) h - textSize - 2.0F * square, dis + 2.0F * square, (float)h, rectPaint);
                canvas.drawText(watermark, pos4X, pos4Y, textPaint);
                break;
            }
            case 5: { // 右下角
                float pos6X = (float) w - dis;
                float pos6Y = (float) h - square;
                canvas.drawRect(pos6X - 2.0F * square, (float) h - textSize - 2.0F * square, (float)w, (float)h, rectPaint);
                canvas.drawText(watermark, pos6X - square, pos6Y, textPaint);
                break;
            }
            case 6: { // 正中央
                float pos7X = (float) w / 2.0F - dis / 2.0F;
                // The baseline is half a text size above the middle; the box runs from three
                // paddings above it to text size minus one padding below it.
                float pos7Y = (float) h / 2.0F - textSize / 2.0F;
                canvas.drawRect(pos7X - square, pos7Y - 3.0F * square, dis + pos7X + square, textSize + pos7Y - square, rectPaint);
                canvas.drawText(watermark, pos7X, pos7Y, textPaint);
                break;
            }
        }

        canvas.save();
        canvas.restore();

        return bmp;
    }
}
