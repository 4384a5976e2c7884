/*
 * Holds a FrameLayout root for ViewBinding; getRoot returns the public field as callers assigned
 * it, or null if it was never set.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogMiniBinding implements ViewBinding {
  @NonNull public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
