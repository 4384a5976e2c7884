/*
 * Shows an image-processing scene drawn with OpenGL. On creation it builds an ImageProcessor,
 * hands it to an ImageProcessGlSurfaceView as that view's renderer, inflates the detail layout and
 * adds the GL view to the layout's root container.
 */
package com.landanex.box.function2.image3d;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.landanex.box.R;

import org.jetbrains.annotations.Nullable;

/**
 * 图片处理详情
 */
public final class ImageProcessDetailActivity extends AppCompatActivity {
  private static final Companion Companion = new Companion(null);
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImageProcessor imageProcessor = new ImageProcessor(this);
    ImageProcessGlSurfaceView glSurfaceView = new ImageProcessGlSurfaceView(this, imageProcessor);
    // The layout must be set before findViewById, or the root container lookup finds nothing to
    // add the view to.
    setContentView(R.layout.activity_image_process_detail_layout);
    RelativeLayout layoutRoot = findViewById(R.id.layout_rootAll);
    layoutRoot.addView(glSurfaceView);
  }
  
  public static final class Companion {
    public Companion() {
    }
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
