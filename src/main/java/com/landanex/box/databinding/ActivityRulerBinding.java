/*
 * Holds just the inflated ruler layout's LinearLayout root and exposes it through getRoot. There
 * is no bind step and no child views.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.R;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates activity_ruler, whose root the binding keeps. */
  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // rootView is not final and stays null until this assignment, so getRoot on an instance built
    // any other way returns null.
    ActivityRulerBinding binding = new ActivityRulerBinding();
    // With no parent given, layout params in the XML root are not applied, and the root is left
    // unattached.
    binding.rootView = (LinearLayout) inflater.inflate(R.layout.activity_ruler, null, false);
    return binding;
  }
}
