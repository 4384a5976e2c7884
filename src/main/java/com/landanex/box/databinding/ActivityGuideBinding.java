/*
 * Holds a FrameLayout root in a mutable field that callers assign; it has no inflate or bind, and
 * getRoot returns whatever was last assigned.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 引导页界面布局绑定类。
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
