/*
 * Exposes an AppCompatTextView as the ViewBinding root; getRoot simply returns the view currently
 * stored in the public rootView field.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemWaterRemarkBinding implements ViewBinding {
  @NonNull
  public AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
