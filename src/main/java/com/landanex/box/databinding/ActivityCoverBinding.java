/*
 * Binds the activity_cover layout, a FrameLayout root with a SimpleToolbar and a RecyclerView.
 * Both inflate paths end in bind, which resolves the toolbar first and the list second and throws
 * with the resource name of whichever is absent first.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_cover; every view is required and fixed at construction.
 */
public final class ActivityCoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  public ActivityCoverBinding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar toolbar, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done separately
    // below so bind works on the inflated root itself.
    View root = inflater.inflate(R.layout.activity_cover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with R.id.toolbar was found under rootView, so the id left in
      // the variable is the toolbar's.
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivityCoverBinding((FrameLayout) rootView, toolbar, mRecyclerView);
    }
    // Converts the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
