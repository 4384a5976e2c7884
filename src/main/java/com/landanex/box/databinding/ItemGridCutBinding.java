/*
 * Keeps an AppCompatImageView in a public, non-final rootView field, which getRoot returns as this
 * binding's root view.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemGridCutBinding implements ViewBinding {
  @NonNull
  public AppCompatImageView rootView;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }


}
