/*
 * Holds a CardView in a public, reassignable rootView field and returns that field from getRoot as
 * the binding root.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemListCopyWritingBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }


}
