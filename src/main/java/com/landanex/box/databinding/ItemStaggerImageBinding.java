/*
 * Exposes a CardView as the ViewBinding root; getRoot returns whatever view the public rootView
 * field currently holds.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemStaggerImageBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
