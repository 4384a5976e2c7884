/*
 * Binds the activity_idcard_camera layout, a LinearLayout root with three AppCompatImageViews.
 * inflate builds and optionally attaches the tree, then bind looks up the image views by id and
 * returns a binding or throws naming the first one it cannot find.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.activity_idcard_camera; every view is required and fixed at construction.
 */
public final class ActivityIdcardCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  /**
   * Parameter order is second, first, third, matching the field order rather than the names;
   * swapping two arguments compiles silently because all three share a type.
   */
  public ActivityIdcardCameraBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView thirdImageView) {
    this.rootView = rootView;
    this.secondImageView = secondImageView;
    this.firstImageView = firstImageView;
    this.thirdImageView = thirdImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idcard_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardCameraBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      // Lookups go second, first, third, so if secondImageView and firstImageView are both missing
      // the error names secondImageView.
      id = R.id.secondImageView;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's second, first, third order.
      return new ActivityIdcardCameraBinding((LinearLayout) rootView, secondImageView, firstImageView, thirdImageView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
