/*
 * Implements ViewBinding around an OCRCameraLayout root kept in a public, non-final field and
 * returned unchanged by getRoot.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.widgets.orcameralib.OCRCameraLayout;

public final class BdOcrTakePictureBinding implements ViewBinding {
  @NonNull
  public OCRCameraLayout rootView;

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }
}
