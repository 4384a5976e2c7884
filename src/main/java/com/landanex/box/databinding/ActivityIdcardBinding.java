/*
 * Binds the activity_idcard layout: a LinearLayout root holding a ClearEditText, two
 * AppCompatTextViews, a RelativeLayout and an AppCompatImageView. inflate builds the tree without
 * attaching it, adds it to a parent on request, and passes the root to bind, which looks up the
 * five children by id in a fixed order and returns a binding only when every one is present.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;

/**
 * Binding for R.layout.activity_idcard; every view is required and fixed at construction.
 */
public final class ActivityIdcardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Bound as RelativeLayout; a view with this id of another layout class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Stores the views without checks; bind is the path that guarantees they are non-null.
   */
  public ActivityIdcardBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editText, @NonNull AppCompatTextView secondaryText, @NonNull RelativeLayout layout, @NonNull AppCompatTextView primaryText, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.editText = editText;
    this.secondaryText = secondaryText;
    this.layout = layout;
    this.primaryText = primaryText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while keeping bind's input the root itself.
    View root = inflater.inflate(R.layout.activity_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      // The lookup order here, editText then secondaryText, layout, primaryText and imageView,
      // decides which id a failure reports when several are absent.
      id = R.id.editText;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type surfaces only after all
      // children are found.
      return new ActivityIdcardBinding((LinearLayout) rootView, editText, secondaryText, layout, primaryText, imageView);
    }
    // For a missing imageView, id still holds R.id.imageView and the message ends in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
