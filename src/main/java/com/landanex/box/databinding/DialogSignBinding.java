/*
 * Binds the dialog_sign layout, a RelativeLayout root with six required children found by id.
 * inflate builds the tree and passes it to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Only imageView, llSignView and tvSign are
 * kept; the other three children must exist but are not exposed. Four of these ids are also
 * required by DialogGetCoinBinding, so the two layouts share those child ids.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.landanex.box.R;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat llSignView;

  @NonNull
  public final ShapeTextView tvSign;

  /**
   * Arguments follow the order in which bind looks them up. imageView is the fourth argument, not
   * the third, so swapping tvHintView and imageView would expose the wrong view.
   */
  public DialogSignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView button,
      @NonNull ShapeLinearLayout layout,
      @NonNull AppCompatImageView tvHintView,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat container,
      @NonNull ShapeTextView submitButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llSignView = container;
    this.tvSign = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the addView below is the one attach step; parent must then be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // The first null lookup jumps past the constructor with id holding that view's id, and no
    // later ids are checked.
    missingId: {
      id = 2131362064;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362082;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362306;
      AppCompatImageView tvHintView = ViewBindings.findChildViewById(rootView, id);
      if (tvHintView == null) {
        break missingId;
      }

      id = 2131362320;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363028;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363595;
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogSignBinding((RelativeLayout) rootView, button, layout, tvHintView, imageView,
          container,submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
