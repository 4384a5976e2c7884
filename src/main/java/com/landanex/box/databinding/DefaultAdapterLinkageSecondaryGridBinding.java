/*
 * Wraps the default_adapter_linkage_secondary_grid cell, exposing its LinearLayout root and the
 * level_2_title TextView. inflate produces the cell view and bind checks that level_2_title exists
 * under it, throwing with that id's resource name otherwise.
 */
package com.landanex.box.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.default_adapter_linkage_secondary_grid: one item cell in grid mode.
 */
public final class DefaultAdapterLinkageSecondaryGridBinding implements ViewBinding {
  /**
   * Public and non-final: anyone holding the binding may replace it, and getRoot then returns the
   * new view.
   */
  @NonNull
  public LinearLayout rootView;

  @NonNull
  public final TextView level2Title;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public DefaultAdapterLinkageSecondaryGridBinding(@NonNull LinearLayout rootView, @NonNull TextView level2Title) {
    this.rootView = rootView;
    this.level2Title = level2Title;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the cell root rather than parent because attachToRoot is false; attaching happens
    // below on request.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryGridBinding bind(@NonNull View rootView) {
    int id;
    // Success returns inside the block; a break means the level_2_title lookup came back null.
    missingId: {
      id = R.id.level_2_title;
      TextView level2Title = ViewBindings.findChildViewById(rootView, id);
      if (level2Title == null) {
        break missingId;
      }

      return new DefaultAdapterLinkageSecondaryGridBinding((LinearLayout) rootView, level2Title);
    }
    // Produces a name ending in id/level_2_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
