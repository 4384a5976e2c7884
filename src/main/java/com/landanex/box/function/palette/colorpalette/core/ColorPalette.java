package com.landanex.box.function.palette.colorpalette.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The colour picker page's palette: the round colour wheel (ColorPicker) above a preview of the
 * colour last touched, which it also reports to its listener.
 */
public class ColorPalette extends LinearLayout {
  public ColorPicker colorPicker;
  public View colorPreview;
  public OnColorSelectListener colorSelectListener;

  public ColorPalette(Context context) {
    this(context, null);
  }

  public ColorPalette(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setPadding(5, 10, 5, 2);
    colorPicker = new ColorPicker(context);
    // the wheel fills the picker, as its touch-to-pixel mapping expects
    colorPicker.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
    colorPreview = new View(context);
    colorPreview.setBackgroundColor(Color.WHITE);
    LayoutParams previewParams = new LayoutParams(LayoutParams.MATCH_PARENT, 120);
    previewParams.setMargins(40, 20, 40, 20);
    addView(colorPicker, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
    addView(colorPreview, previewParams);
    colorPicker.setOnColorSelectListener(color -> {
      colorPreview.setBackgroundColor(color);
      if (colorSelectListener != null) {
        colorSelectListener.onColorSelected(color);
      }
    });
  }

  public void setOnColorSelectListener(OnColorSelectListener listener) {
    this.colorSelectListener = listener;
  }

  /** Frees the wheel's bitmap; the palette is not used afterwards. */
  public void release() {
    colorPicker.recycleBitmap();
  }

  public interface OnColorSelectListener {
    void onColorSelected(int color);
  }
}
