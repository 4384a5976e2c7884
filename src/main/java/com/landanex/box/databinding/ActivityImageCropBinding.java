/*
 * Connects the activity_image_crop layout to typed view fields. inflate expands the layout and
 * passes its root to bind. bind looks up the toolbar, the layout, the crop view and both buttons
 * by id in a fixed order. It then either builds the binding or throws, naming the first id it
 * could not find. Instances hold nothing beyond these references, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.edmodo.cropper.CropImageView;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_image_crop; every view is required and fixed at construction.
 */
public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button btnRotate;

  @NonNull
  public final Button btnCrop;

  public ActivityImageCropBinding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar toolbar, @NonNull LinearLayout layout, @NonNull CropImageView cropImageView, @NonNull Button btnRotate, @NonNull Button btnCrop) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layout = layout;
    this.cropImageView = cropImageView;
    this.btnRotate = btnRotate;
    this.btnCrop = btnCrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent.
    // The parent only lends its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If the toolbar is found but
    // R.id.layout is absent, the block breaks with id still set to R.id.layout, and the three
    // later views are never searched.
    missingId: {
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      Button btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      Button btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((FrameLayout) rootView, toolbar, layout, cropImageView, btnRotate, btnCrop);
    }
    // Resources.getResourceName turns the integer id into its package:type/entry name, so the
    // message shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
