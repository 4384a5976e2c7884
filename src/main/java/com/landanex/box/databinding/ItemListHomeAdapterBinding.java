/*
 * Keeps a ShapeConstraintLayout from the shape library in a public, non-final rootView field,
 * which getRoot returns as this binding's root view.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemListHomeAdapterBinding implements ViewBinding {
  @NonNull
  public ShapeConstraintLayout rootView;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }


}
