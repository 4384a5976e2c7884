/*
 * Binds a layout with a clearable input, an image view, a relative layout, a toolbar and two text
 * views. inflate defers to bind, which finds the six children in order and throws with the first
 * missing one's resource name. On success, the constructor stores the root and the views in final
 * fields that callers read directly.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityFindMobileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText inputText;

  /**
   * Filled from the image view that bind looks up as iconView.
   */
  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final RelativeLayout resultLayout;

  /**
   * Holds the text view that bind looks up as titleView.
   */
  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView actionView;

  public ActivityFindMobileBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText inputText, @NonNull AppCompatImageView iconView,
      @NonNull RelativeLayout container, @NonNull SimpleToolbar titlebar,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView actionView) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.copyButton = iconView;
    this.resultLayout = container;
    this.resultText = titleView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root stays detached so that attaching is decided
    // just below, and the returned view is the layout root.
    View root = inflater.inflate(2131558482, parent, false);
    // A true attachToParent needs a non-null parent. The single-argument overload passes null only
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = 2131362183;
      ClearEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362324;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363291;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = 2131363586;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // All six views were found. The cast requires the layout root to be a FrameLayout.
      return new ActivityFindMobileBinding((FrameLayout) rootView, inputText, iconView, container,
          titlebar, titleView, actionView);
    }
    // If the input, image view and relative layout are found but the toolbar is not, id is the
    // toolbar's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
