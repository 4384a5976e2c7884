/*
 * Wraps an inflated capture layout whose root is a FrameLayout, and checks that a checkbox, a
 * container, a toolbar and two text views exist beneath that root. Both inflate overloads build
 * the view tree and pass its root to bind, which finds the views. bind either returns a binding
 * that keeps the root or throws an exception that names the first view it could not find.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull CheckBox checkbox, @NonNull FrameLayout container, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens just below, and only when attachToParent is true; in that case parent must
    // be non-null or addView throws.
    View root = inflater.inflate(2131558460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The bottom layout is the root view itself, cast to FrameLayout, so it is never looked up
      // and can never be reported missing. A root of any other type fails this cast with
      // ClassCastException before any child is searched.
      FrameLayout bottomLayout = (FrameLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131362221;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363626;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = 2131363665;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((FrameLayout) rootView, bottomLayout, checkbox, container,
          toolbar, tvTip, tvTitle);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message. For example, if the checkbox is found but the container is not, id still holds the
    // container's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
