/*
 * Exposes a FrameLayout as the binding root; getRoot returns the public, non-final rootView field
 * as it stands.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
