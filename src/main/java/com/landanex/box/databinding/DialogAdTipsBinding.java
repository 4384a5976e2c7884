/*
 * Wraps the dialog_ad_tips layout and exposes only its root, which must be a ShapeLinearLayout.
 * inflate always inflates without attaching, adds the root to parent itself when asked, and then
 * hands off to bind, which null-checks and casts the root.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.landanex.box.R;

/**
 * 投放前提示弹窗
 */
public final class DialogAdTipsBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public DialogAdTipsBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and the addView below does the
    // attaching instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ad_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeLinearLayout.
    return new DialogAdTipsBinding((ShapeLinearLayout) rootView);
  }
}
