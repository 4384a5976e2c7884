/*
 * Implements ViewBinding around a public, assignable FrameLayout field, rootView, which getRoot
 * returns unchanged.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdCloseViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
