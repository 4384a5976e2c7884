package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding has no inflate or bind; rootView is public, non-final and null until assigned.
 */
public final class ActivityScrollAudioBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns null if rootView was never set, despite @NonNull.
    return rootView;
  }
}
