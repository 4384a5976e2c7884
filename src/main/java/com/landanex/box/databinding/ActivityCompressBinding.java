/*
 * Binds a layout with a FrameLayout root that holds an image view, a RecyclerView, a WaveView and
 * a toolbar. bind requires all four and throws on the first one it cannot find. The binding then
 * exposes the root, the image view as ivAdd, and the list.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.WaveView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityCompressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Receives the image view that bind looks up first, which the constructor takes as imageView.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCompressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull WaveView waveView, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.ivAdd = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(2131558467, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131362307;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The WaveView must be present for bind to succeed, even though the binding keeps no field
      // for it.
      id = 2131363066;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all four lookups succeed.
      return new ActivityCompressBinding((FrameLayout) rootView, imageView, recyclerView, waveView,
          toolbar);
    }
    // If the image view and the list are found but the WaveView is not, id still holds the
    // WaveView's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
