/*
 * Wraps a ConstraintLayout root for getRoot; with no inflate or bind here, callers must assign the
 * mutable rootView before use.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatItemSenderBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
