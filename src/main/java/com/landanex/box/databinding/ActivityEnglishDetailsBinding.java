/*
 * Binds a detail layout made of two image views, a divider, a title and three SinglyTextView views
 * to final fields. Inflation loads the layout and passes its root to bind. bind looks up all seven
 * children in order, stops at the first one missing and throws with its resource name. The binding
 * is created only when every view is found.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.SinglyTextView;

public final class ActivityEnglishDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the image view that bind finds first and passes as leftIcon.
   */
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final SinglyTextView phoneticText;

  @NonNull
  public final SinglyTextView meaningText;

  @NonNull
  public final SinglyTextView exampleText;

  /**
   * Stores the views as given, without null checks of its own. bind calls it only once every view
   * has been found.
   */
  public ActivityEnglishDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull View divider, @NonNull AppCompatTextView titleView,
      @NonNull SinglyTextView phoneticText, @NonNull SinglyTextView meaningText,
      @NonNull SinglyTextView exampleText) {
    this.rootView = rootView;
    this.ivBackground = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.titleView = titleView;
    this.phoneticText = phoneticText;
    this.meaningText = meaningText;
    this.exampleText = exampleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the result is the layout
    // root rather than parent.
    View root = inflater.inflate(2131558480, parent, false);
    // attachToParent true with a null parent would fail at addView; the single-argument overload
    // passes null only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = 2131362311;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362344;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363413;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363542;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363545;
      SinglyTextView phoneticText = ViewBindings.findChildViewById(rootView, id);
      if (phoneticText == null) {
        break missingId;
      }

      id = 2131363552;
      SinglyTextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = 2131363617;
      SinglyTextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast assumes the layout root is a FrameLayout.
      return new ActivityEnglishDetailsBinding((FrameLayout) rootView, leftIcon, rightIcon, divider,
          titleView, phoneticText, meaningText, exampleText);
    }
    // If only the divider is missing, both image views were found, id holds the divider's id, and
    // this resolves that id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
