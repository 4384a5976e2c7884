/*
 * Binds the dialog_guess_error layout, a ConstraintLayout root with two required ShapeTextViews
 * stored as tvBack and tvReset. inflate produces the tree and hands it to bind. bind looks up both
 * views in turn and throws a NullPointerException naming the first id not found, so a binding is
 * never built with a missing child.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.landanex.box.R;

public final class DialogGuessErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBack;
  @NonNull
  public final ShapeTextView tvReset;


  /**
   * Parameter order matters: the first text view becomes tvBack and the second becomes tvReset,
   * matching the order in which bind finds them.
   */
  public DialogGuessErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView firstText,
      @NonNull ShapeTextView secondText) {
    this.rootView = rootView;
    this.tvBack = firstText;
    this.tvReset = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guess_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessErrorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // If firstText is missing, the block exits before secondText is searched, so only the first
    // absent id is ever reported.
    missingId: {
      id = 2131363636;
      ShapeTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = 2131363680;
      ShapeTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogGuessErrorBinding((ConstraintLayout) rootView, firstText,secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
