/*
 * Exposes a FrameLayout as the binding root; the field is mutable, and getRoot returns whatever
 * value it currently holds.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视频
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
