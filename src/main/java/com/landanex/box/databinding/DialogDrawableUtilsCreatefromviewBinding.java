/*
 * Holds a LinearLayout root for ViewBinding; getRoot returns whatever a caller last assigned to
 * the public field, or null until then.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDrawableUtilsCreatefromviewBinding implements ViewBinding {
  @NonNull public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
