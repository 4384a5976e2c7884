/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot returns whatever view the public
 * rootView field currently holds.
 */
package com.landanex.box.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupStyleColorBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
