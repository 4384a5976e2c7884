/*
 * Builds a vertical color panel with a ColorPicker3 image on top, then a preview strip that stays
 * hidden until the first pick, then alpha and lightness slider rows, each running from 0 to 255
 * with a number label. A pick stores the touched pixel's red, green and blue in fields and reads
 * alpha from its slider, and slider moves update alpha or lightness. Every one of these paths ends
 * in refreshColor, which scales the three channels by lightness/255, applies alpha, paints the
 * preview and passes the result to the listener. Before any pick the channels are 0, so moving a
 * slider gives black at the chosen alpha.
 */
package com.landanex.box.function.palette.colorpalette.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ColorPalette3 extends LinearLayout {

  //上面的取色器
  public ColorPicker3 colorPicker;
  //选择的颜色view
  public View colorPreview;
  //亮度和透明度滚动条
  public SeekBar lightnessSeekBar, alphaSeekBar;
  //选择的RGB、透明度、亮度数值和最终颜色
  public int red, green, blue, alpha, lightness, selectedColor;
  //显示选择的颜色和拖动滚动条的布局
  public LinearLayout previewLayout;
  // 透明度和调节亮度滚动条文字
  public TextView alphaValue, alphaLabel;
  public TextView lightnessValue, lightnessLabel;
  //回调监听
  public OnColorSelectListener colorSelectListener;

  public ColorPalette3(Context context) {
    this(context, null);
  }

  public ColorPalette3(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  //初始化
  public ColorPalette3(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Both start at 255 to match the slider progress and labels set below, so the first pick comes
    // out fully opaque and unscaled.
    alpha = lightness = 255;
    setOrientation(VERTICAL);
    // Gravity value 1 is CENTER_HORIZONTAL, which centres the children across the panel's width.
    setGravity(1);
    setPadding(5, 10, 5, 2);
    //初始化上面取色器控件
    colorPicker = new ColorPicker3(context);
    //初始化当前颜色view
    colorPreview = new View(context);
    //初始化透明度滚动条
    alphaSeekBar = new SeekBar(context);
    //初始化亮度滚动条
    lightnessSeekBar = new SeekBar(context);
    //初始化透明度文字
    alphaLabel = new TextView(context);
    alphaValue = new TextView(context);
    //初始化亮度文字
    lightnessLabel = new TextView(context);
    lightnessValue = new TextView(context);
    alphaValue.setGravity(Gravity.CENTER_VERTICAL);
    alphaLabel.setGravity(Gravity.CENTER_VERTICAL);
    lightnessValue.setGravity(Gravity.CENTER_VERTICAL);
    lightnessLabel.setGravity(Gravity.CENTER_VERTICAL);
    //设置透明度文字文字
    alphaLabel.setText("A:");
    alphaValue.setText("255");
    //设置亮度文字
    lightnessLabel.setText("L:");
    lightnessValue.setText("255");
    //文字颜色
    alphaLabel.setTextColor(0xff000000);
    alphaValue.setTextColor(0xff000000);
    lightnessLabel.setTextColor(0xff000000);
    lightnessValue.setTextColor(0xff000000);
    //设置透明度数值
    alphaSeekBar.setMax(255);
    lightnessSeekBar.setMax(255);
    alphaSeekBar.setProgress(255);
    lightnessSeekBar.setProgress(255);
    alphaSeekBar.setFocusable(false);
    lightnessSeekBar.setFocusable(false);
    //初始颜色
    colorPreview.setBackgroundColor(Color.WHITE);
    //宽高
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, 0, 1.0F);
    LinearLayout.LayoutParams matchWrapLP = new LinearLayout.LayoutParams(-1, -2);
    LinearLayout.LayoutParams matchMatchLP = new LinearLayout.LayoutParams(-1, 120);
    LinearLayout.LayoutParams wrapMatchLP = new LinearLayout.LayoutParams(-1, -2);
    // Zero width with weight 1 makes the preview view fill its row, inset by the 40 and 20
    // margins.
    LinearLayout.LayoutParams matchWeightLP = new LinearLayout.LayoutParams(0, -1, 1.0F);
    matchWeightLP.setMargins(40,20,40,20);
    matchWrapLP.setMargins(10, 10, 10, 10);
    //初始化显示颜色和拖动进度条的布局
    previewLayout = new LinearLayout(context);
    // Stays hidden until the picker's first callback makes it visible.
    previewLayout.setVisibility(GONE);
    previewLayout.setMinimumHeight(120);
    previewLayout.setOrientation(HORIZONTAL);
    //把显示的颜色view添加到布局中
    previewLayout.addView(colorPreview,matchWeightLP);
    //创建两个布局
    LinearLayout alphaLayout = new LinearLayout(context);
    LinearLayout lightnessLayout = new LinearLayout(context);
    // The slider rows get fresh params: the labels wrap their text at full row height with
    // 10-pixel side gaps, and the seek bar's zero width with weight 1 takes the rest.
    wrapMatchLP = new LinearLayout.LayoutParams(-2, -1);
    matchWeightLP = new LinearLayout.LayoutParams(0, -1, 1.0F);
    wrapMatchLP.setMargins(10, 0, 10, 0);
    //将透明度文字和透明度滚动条添加到布局中
    alphaLayout.addView(alphaLabel, wrapMatchLP);
    alphaLayout.addView(alphaSeekBar, matchWeightLP);
    alphaLayout.addView(alphaValue, wrapMatchLP);
    //将亮度文字和亮度滚动条添加到布局中
    lightnessLayout.addView(lightnessLabel, wrapMatchLP);
    lightnessLayout.addView(lightnessSeekBar, matchWeightLP);
    lightnessLayout.addView(lightnessValue, wrapMatchLP);
    //把上面取色器、显示颜色和拖动进度条的布局,透明度布局,亮度布局 添加到主布局中
    addView(colorPicker, layoutParams);
    addView(previewLayout, matchMatchLP);
    addView(alphaLayout, matchWrapLP);
    addView(lightnessLayout, matchWrapLP);
    //设置Clickable,主页面就不会相应事件了
    setClickable(true);
    // Must come after all children are created, since the callbacks it installs read the seek
    // bars, labels and preview.
    setupListeners();
  }

  public ColorPicker3 getColorPicker() {
    return this.colorPicker;
  }

  public int getSelectColor() {
    return this.selectedColor;
  }

  /**
   * Only stores the value and paints the preview; the channel fields and sliders are left as they
   * are and the listener is not called, so the next pick or slider move recomputes from the stored
   * channels and replaces this color.
   */
  public void setCurrColor(int color){
    this.selectedColor = color;
    colorPreview.setBackgroundColor(color);
  }

  /**
   * Multiplies each channel by lightness/255 and truncates, e.g. red 200 at lightness 128 gives
   * 200 × 0.502 ≈ 100.4, so 100. Lightness 0 gives black and 255 leaves the channel unchanged,
   * while alpha is used as is.
   */
  private int getColor(){
    return Color.argb(alpha, (int)((float) red * ((float)lightness / 255.0F)), (
        int)((float)green * ((float)lightness / 255.0F)), (int)((float)blue * ((float)lightness / 255.0F)));
  }

  //添加事件监听
  public final void setupListeners() {
    //取色器监听
    this.colorPicker.setOnColorSelectListener(new ColorPicker3.OnColorSelectListener() {
      public void onColorSelected(int color) {
        previewLayout.setVisibility(VISIBLE);
        // The alpha set on alphaSeekBar is kept; only the picked RGB channels are taken.
        alpha = alphaSeekBar.getProgress();
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
        refreshColor();
      }
    });
    //透明度滚动条监听
    alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // fromUser is ignored, so progress set in code also refreshes the color and notifies the
      // listener.
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        alpha = progress;
        alphaValue.setText(progress+"");
        refreshColor();
      }

      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    //亮度监听
    lightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        lightness = progress;
        lightnessValue.setText(progress+"");
        refreshColor();
      }

      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }

  /**
   * The color is computed before it is painted and reported, so the preview and the listener get
   * the same value; with no listener set the callback is skipped.
   */
  public final void refreshColor(){
    selectedColor = this.getColor();
    colorPreview.setBackgroundColor(selectedColor);
    if(colorSelectListener != null){
      colorSelectListener.onColorSelected(selectedColor);
    }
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
