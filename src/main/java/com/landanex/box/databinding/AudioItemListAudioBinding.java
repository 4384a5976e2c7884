/*
 * Implements ViewBinding over a LinearLayout root; getRoot returns whatever the public, writable
 * rootView field holds.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AudioItemListAudioBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
