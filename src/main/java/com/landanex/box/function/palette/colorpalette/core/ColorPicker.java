/*
 * Shows the gradient_color drawable and treats a circle centred in the view as the touchable area,
 * with a radius of half the smaller measured side. A touch inside the circle moves a point marker
 * drawn with a 30-pixel stroke, maps the touch position onto the bitmap proportionally, and sends
 * that pixel's color to the listener; touches outside are not consumed. Each measure pass puts the
 * marker back at the centre.
 */
package com.landanex.box.function.palette.colorpalette.core;

import android.annotation.SuppressLint;
import com.landanex.box.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ColorPicker extends ImageView implements View.OnTouchListener{
  //画笔
  public Paint paint;
  // 圆半径
  public float radius;
  // 当前触摸位置坐标
  public float touchX, touchY;
  //bitmap
  public Bitmap bitmap;
  public int bitmapWidth, bitmapHeight;
  //回调监听
  public OnColorSelectListener colorSelectListener;
  public ColorPicker(Context context) {
    this(context,null);
  }
  public ColorPicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 初始化
    // 获取to bitmap 的大小
    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gradient_color);
    bitmapWidth = bitmap.getWidth();
    bitmapHeight = bitmap.getHeight();

    setImageBitmap(bitmap);
    setOnTouchListener(this);
    //画笔
    paint = new Paint();
    // drawPoint uses the stroke width, so this sets the marker's size.
    paint.setStrokeWidth(30);
    paint.setColor(Color.BLACK);
    paint.setAntiAlias(true);
    setClickable(true);
  }

  /**
   * After this, the lookup in getPixelColor fails and falls back to opaque black; isBitmapInvalid
   * lets callers check for that state.
   */
  public void recycleBitmap(){
    if (bitmap != null) {
      if (!bitmap.isRecycled()) {
        bitmap.recycle();
      }
      bitmap = null;
    }
  }

  public boolean isBitmapInvalid(){
    return bitmap == null || bitmap.isRecycled();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawPoint(touchX, touchY, paint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Every measure resets the marker to the centre; for example, a 600×400 view gives a centre of
    // (300, 200) and a radius of 200.
    touchX = getMeasuredWidth() / 2;
    touchY = getMeasuredHeight() / 2;
    radius = touchX > touchY ? touchY : touchX;
    invalidate();
  }

  public final boolean isInsideCircle(float x, float y) {
    float circleX = getWidth() / 2;
    float circleY = getHeight() / 2;
    float dX = x - circleX;
    float dY = y - circleY;
    float distance = (float) Math.abs(Math.sqrt(dX * dX + dY * dY));
    // Points exactly on the edge count as inside.
    if (distance <= radius) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    float moveX = event.getX(), moveY = event.getY();
    if (true == isInsideCircle(moveX, moveY)) {
      touchX = moveX;
      touchY = moveY;
      invalidate();
      if(colorSelectListener != null){
        colorSelectListener.onColorSelected(getPixelColor(moveX, moveY));
      }
      return true;
    }
    return false;
  }

  /**
   * Scales the view position into bitmap pixels: with a 600-wide view and a 300-wide bitmap, x 450
   * maps to 225. An index outside the bitmap makes getPixel throw, and the exception is caught so
   * opaque black is returned. The call also moves the stored marker position.
   */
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
  //设置回调
  public void setOnColorSelectListener(OnColorSelectListener listener) {
    this.colorSelectListener = listener;
  }

  //回调接口
  public interface OnColorSelectListener {
    void onColorSelected(int color);
  }
}
