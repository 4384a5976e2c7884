/*
 * Binds the dialog_guess_complete layout, whose ConstraintLayout root must contain one
 * ShapeTextView, exposed as btnClose. inflate creates the tree, attaches it to parent if asked,
 * and passes it to bind. bind fails with a NullPointerException naming the resource when that
 * child is absent.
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

public final class DialogGuessCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnClose;

  public DialogGuessCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView textView) {
    this.rootView = rootView;
    this.btnClose = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach and attaching is done by hand, parent is only read for
    // layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guess_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessCompleteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // A missing child breaks out with id still holding its value, so the message below can name it
    // through the resource table.
    missingId: {
      id = 2131361956;
      ShapeTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogGuessCompleteBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
