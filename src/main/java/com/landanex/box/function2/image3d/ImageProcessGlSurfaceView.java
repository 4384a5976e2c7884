/*
 * A GLSurfaceView that asks for an OpenGL ES 2.0 context and draws through the ImageProcessor
 * passed to it.
 */
package com.landanex.box.function2.image3d;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.jetbrains.annotations.NotNull;

/**
 * 图片显示视图
 */
public final class ImageProcessGlSurfaceView extends GLSurfaceView {
  public ImageProcessGlSurfaceView(@NotNull Context context,
                                   @NotNull ImageProcessor imageProcessor) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
    // GLSurfaceView needs the client version set before setRenderer starts the render thread, so
    // these two calls must stay in this order.
    setEGLContextClientVersion(2);
    setRenderer(imageProcessor);
  }
}
