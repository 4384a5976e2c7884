/*
 * Binds a layout with a check box, a radio group, four radio buttons, a toolbar and a footer text
 * view. inflate loads the layout and calls bind, which requires all eight children, in order,
 * before building the binding. The first missing one aborts with a NullPointerException carrying
 * its resource name. Callers reach the root, the check box and the radio group through final
 * fields.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Receives all eight views in bind's lookup order, and bind calls it only when none is null.
   */
  public ActivityFlashBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RadioGroup optionGroup, @NonNull RadioButton firstButton,
      @NonNull RadioButton secondButton, @NonNull RadioButton thirdButton,
      @NonNull RadioButton fourthButton, @NonNull SimpleToolbar titlebar,
      @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.optionGroup = optionGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it. Passing false keeps it
    // detached, so the returned view is the layout root and attaching is handled below.
    View root = inflater.inflate(2131558483, parent, false);
    // attachToParent true requires a non-null parent. The single-argument overload pairs null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = 2131362036;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131363253;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      // The four radio buttons are looked up by their own ids, one after another, and each must be
      // present.
      id = 2131363263;
      RadioButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131363265;
      RadioButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131363268;
      RadioButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131363270;
      RadioButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = 2131363618;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the layout root to be a FrameLayout.
      return new ActivityFlashBinding((FrameLayout) rootView, checkBox, optionGroup, firstButton,
          secondButton, thirdButton, fourthButton, titlebar, footerView);
    }
    // If the check box, radio group and first two buttons exist but the third button does not, id
    // holds the third button's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
