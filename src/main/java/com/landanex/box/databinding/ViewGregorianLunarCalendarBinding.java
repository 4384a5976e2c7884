/*
 * Exposes a plain View as the ViewBinding root; getRoot returns the view held in the public
 * rootView field.
 */
package com.landanex.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewGregorianLunarCalendarBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
