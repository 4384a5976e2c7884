package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding has no inflate or bind; rootView is public and non-final and stays null until
 * assigned.
 */
public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns null if rootView was never set, despite @NonNull.
    return rootView;
  }
}
