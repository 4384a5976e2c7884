/*
 * getRoot returns the public, non-final rootView field; this class has no inflate or bind that
 * assigns it.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
