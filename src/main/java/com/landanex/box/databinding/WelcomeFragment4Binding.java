/*
 * Exposes a FrameLayout as the ViewBinding root; getRoot returns whatever view the public rootView
 * field currently holds.
 */
package com.landanex.box.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WelcomeFragment4Binding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
