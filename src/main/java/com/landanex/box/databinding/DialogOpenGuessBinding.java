/*
 * Binds the dialog_open_guess layout, a ShapeLinearLayout root with three required children kept
 * as btnNext, ivCopy and messageText: a ShapeTextView, an image view and a text view. inflate
 * builds the tree and passes it to bind. bind finds each child by id in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.landanex.box.R;

public final class DialogOpenGuessBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Arguments must arrive in the order bind looks them up: action button, then icon, then message
   * text.
   */
  public DialogOpenGuessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView actionButton, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.btnNext = actionButton;
    this.ivCopy = iconView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGuessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // On any failed lookup the block ends early, and id names that view for the message below.
    missingId: {
      id = 2131361966;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362324;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363586;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogOpenGuessBinding((ShapeLinearLayout) rootView, actionButton, iconView,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
