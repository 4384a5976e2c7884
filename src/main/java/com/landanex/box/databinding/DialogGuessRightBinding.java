/*
 * Wraps the dialog_guess_right layout and exposes only its LinearLayoutCompat root; no children
 * are looked up. inflate builds the tree, attaches it to parent if asked, and passes it to bind
 * for a null check and cast.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landanex.box.R;

/** 结果正确弹窗 */
public final class DialogGuessRightBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat rootView;

  public DialogGuessRightBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below does the attaching, not the inflater, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guess_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new DialogGuessRightBinding((LinearLayoutCompat) rootView);
  }
}
