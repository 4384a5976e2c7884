/*
 * Keeps an AppCompatTextView in a public, non-final rootView field, which getRoot returns as this
 * binding's root view.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemGridNumberBinding implements ViewBinding {
  @NonNull
  public AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }


}
