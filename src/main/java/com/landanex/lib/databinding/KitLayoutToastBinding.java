/*
 * Returns the public LinearLayout root from getRoot, which stays null until some caller sets the
 * field.
 */
package com.landanex.lib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KitLayoutToastBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
