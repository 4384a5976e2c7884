/*
 * Binds the request-detail layout, holding its toolbar and two text views. inflate creates the
 * view tree and attaches it to parent only on request. bind resolves titleBar, urlText and
 * contentView in that order and throws NullPointerException with the resource name of the first
 * one not found. A constructed instance therefore always has all four fields non-null.
 */
package com.landanex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.lib.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_request_info; every view is required and fixed at construction.
 */
public final class ActivityRequestInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleToolbar titleBar;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView contentView;

  public ActivityRequestInfoBinding(@NonNull LinearLayout rootView, @NonNull SimpleToolbar titleBar, @NonNull TextView urlText, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.urlText = urlText;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_info, parent, false);
    if (attachToParent) {
      // addView runs after a detached inflate, so the result is the root, not parent; passing true
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestInfoBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.titleBar;
      SimpleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // A ClassCastException follows if the layout's top view is not a LinearLayout.
      return new ActivityRequestInfoBinding((LinearLayout) rootView, titleBar, urlText, contentView);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
