/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot simply returns the view currently
 * stored in the public rootView field.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
