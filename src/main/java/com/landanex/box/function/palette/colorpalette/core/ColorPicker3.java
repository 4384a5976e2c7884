/*
 * Shows the raw_lamp_color bitmap stretched over the whole view and reports the color under a
 * touch. Touches strictly inside the view bounds move a lightpoint image, drawn with its top-left
 * corner at the touch, and pass the matching bitmap pixel to the listener; other touches are not
 * consumed. setBp swaps in another bitmap for later lookups, and each measure pass puts the marker
 * back at the centre.
 */
package com.landanex.box.function.palette.colorpalette.core;

import android.annotation.SuppressLint;
import com.landanex.box.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ColorPicker3 extends ImageView implements View.OnTouchListener{
  //画笔
  public Paint paint;
  // 当前触摸位置坐标
  public float touchX, touchY;
  //bitmap
  public Bitmap bitmap;
  public int bitmapWidth, bitmapHeight;
  //回调监听
  public OnColorSelectListener colorSelectListener;
  public ColorPicker3(Context context) {
    this(context,null);
  }
  public ColorPicker3(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public ColorPicker3(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 初始化
    // 获取to bitmap 的大小
    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.raw_lamp_color);
    bitmapWidth = bitmap.getWidth();
    bitmapHeight = bitmap.getHeight();

    setImageBitmap(bitmap);
    // FIT_XY stretches the bitmap to the view's size, which makes the proportional mapping in
    // getPixelColor land on the pixel shown under the finger.
    setScaleType(ScaleType.FIT_XY);
    setOnTouchListener(this);
    //画笔
    paint = new Paint();
    paint.setAntiAlias(true);
    setClickable(true);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Decoded on every draw; the image's top-left corner, not its centre, sits at the touch point.
    Bitmap srcbyte = BitmapFactory.decodeResource(getResources(),
        R.drawable.lightpoint);

    canvas.drawBitmap(srcbyte, touchX,
        touchY, paint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    touchX = getMeasuredWidth() / 2;
    touchY = getMeasuredHeight() / 2;
    invalidate();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    float moveX = event.getX(), moveY = event.getY();
    // Rejecting x at or beyond the measured width keeps x/width × bitmapWidth below bitmapWidth
    // when the measured and laid-out widths match, so getPixel stays in range; the same holds for
    // y.
    if(event.getX()<=0||event.getY()<=0||event.getX()>=getMeasuredWidth()||event.getY()>=getMeasuredHeight()){
      return false;
    }
      touchX = moveX;
      touchY = moveY;
      invalidate();
      if(colorSelectListener != null){
        colorSelectListener.onColorSelected(getPixelColor(moveX, moveY));
      }
      return true;
  }

  public final int getPixelColor(float moveX, float moveY){
    touchX = moveX;
    touchY = moveY;
    int pixel = 0xff000000;
    int viewWidth = getWidth();
    int viewHeight = getHeight();
    int x = (int) (moveX / viewWidth * bitmapWidth);
    int y = (int)(moveY / viewHeight * bitmapHeight);
    try {
      pixel = bitmap.getPixel(x, y);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return pixel;
  }

  /**
   * Replaces the sampled bitmap and its size, but the marker position is not reset.
   */
  public void setBp(Bitmap bitmap){
    this.bitmap = bitmap;
    bitmapWidth = bitmap.getWidth();
    bitmapHeight = bitmap.getHeight();
    setScaleType(ScaleType.FIT_XY);
    setImageBitmap(this.bitmap);
    invalidate();
  }

  //设置回调
  public void setOnColorSelectListener(OnColorSelectListener listener) {
    this.colorSelectListener = listener;
  }

  //回调接口
  public interface OnColorSelectListener {
    void onColorSelected(int color);
  }
}
