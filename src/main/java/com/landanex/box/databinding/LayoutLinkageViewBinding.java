/*
 * Inflates or binds the two-list layout and keeps its root together with the primary and secondary
 * RecyclerViews. Both inflate overloads funnel into bind, which looks up each list by resource ID
 * and hands them to the constructor. If either list is absent, bind aborts with a
 * NullPointerException whose message carries the resource name of the missing view.
 */
package com.landanex.box.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;

/**
 * Binding for R.layout.layout_linkage_view: the group list (rvPrimary) beside the item list (rvSecondary).
 */
public final class LayoutLinkageViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public LayoutLinkageViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
    this.rootView = rootView;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; passing parent still lets the inflater build matching
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_linkage_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that was not found;
    // rv_primary is checked before rv_secondary.
    missingId: {
      id = R.id.rv_primary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rv_secondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      // The inflated or supplied root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new LayoutLinkageViewBinding((ConstraintLayout) rootView, rvPrimary, rvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
