/*
 * Binds a view tree rooted at a FrameLayout to an image view, a RadioGroup and a SimpleToolbar.
 * The inflate overloads inflate one fixed layout resource and hand its root to bind. bind searches
 * for five required children by id, in a set order. It builds the binding only when all five
 * exist, and otherwise throws a NullPointerException naming the first one absent.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWallpapeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Only bind calls this, and only with children it has already checked for null. The arguments
   * arrive in lookup order, except that the radio buttons come before the group.
   */
  public ActivityWallpapeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Adding the root happens in the next
    // step, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first child not found. For
    // example, if the image view and both radio buttons exist but the RadioGroup does not, the
    // exception names the RadioGroup's id.
    missingId: {
      id = 2131362287;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363251;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = 2131363252;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = 2131363253;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Otherwise a ClassCastException is thrown
      // rather than the NullPointerException below.
      return new ActivityWallpapeBinding((FrameLayout) rootView, imageView, radioButton1,
          radioButton2, radioGroup, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no name, so that
    // exception can replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
