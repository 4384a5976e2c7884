/*
 * Holds a root view that the caller assigns directly and returns it from getRoot; nothing here
 * inflates or looks up views.
 */
package com.landanex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
