/*
 * Keeps a ConstraintLayout in a public, non-final rootView field, which getRoot returns as this
 * binding's root view.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemListBodyBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


}
