/*
 * Implements ViewBinding through a single assignable FrameLayout field, rootView, which getRoot
 * hands back unchanged to callers.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoGridBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
