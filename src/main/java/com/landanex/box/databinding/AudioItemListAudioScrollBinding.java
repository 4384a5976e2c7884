/*
 * Implements ViewBinding with a ConstraintLayout root, read by getRoot directly from the public,
 * writable rootView field at each call.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioItemListAudioScrollBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
