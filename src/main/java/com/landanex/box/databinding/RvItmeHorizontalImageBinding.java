/*
 * Exposes an ImageView as the ViewBinding root; getRoot returns whatever view the public rootView
 * field currently holds.
 */
package com.landanex.box.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvItmeHorizontalImageBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
