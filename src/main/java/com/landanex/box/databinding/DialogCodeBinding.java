/*
 * Holds a LinearLayoutCompat root for ViewBinding; nothing here sets the public field, so getRoot
 * returns null until a caller assigns it.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogCodeBinding implements ViewBinding {
  @NonNull public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
