/*
 * Binds the activity_cut_image layout, whose FrameLayout root holds a SimpleToolbar, a
 * CropImageView, a RadioGroup, a TextView and a RecyclerView. inflate creates the tree and
 * forwards its root to bind, which fetches the five children by id in declaration order and builds
 * the binding only when all are present.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.edmodo.cropper.CropImageView;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_cut_image; every view is required and fixed at construction.
 */
public final class ActivityCutImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor stores whatever it is given without checks, so the non-null guarantee holds
   * only for bindings made through bind.
   */
  public ActivityCutImageBinding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar toolbar, @NonNull CropImageView cropImageView, @NonNull RadioGroup radioGroup, @NonNull TextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cropImageView = cropImageView;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cut_image, parent, false);
    if (attachToParent) {
      // Added after inflation instead of passing attachToRoot true, since that would make inflate
      // return the parent rather than the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutImageBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // CropImageView comes from the cropper library; a view with this id of any other class fails
      // the implicit cast here with ClassCastException.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // A TextView subclass also satisfies this lookup, since only assignability to TextView is
      // checked.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivityCutImageBinding((FrameLayout) rootView, toolbar, cropImageView, radioGroup, titleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
