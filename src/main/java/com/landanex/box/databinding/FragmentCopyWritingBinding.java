/*
 * Gives typed access to the views of the fragment_copy_writing layout: a FrameLayout root holding
 * a back image, a refresh layout and a RecyclerView. Both inflate overloads build the view tree
 * and then hand it to bind. bind resolves each child by id, so every way in ends either in the
 * constructor or in the same NullPointerException. Nothing is mutable after construction, so one
 * instance stays tied to one inflated tree.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_copy_writing; every view is required and fixed at construction.
 */
public final class FragmentCopyWritingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCopyWritingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the layout root as the
    // value handed to bind. With attachToRoot true, LayoutInflater would return the parent
    // instead, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_copy_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyWritingBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Each step sets id before it searches, and lookups run in field order and stop at the first
    // null. For example, if backImage and refreshLayout exist but recyclerView does not, the block
    // breaks with id equal to R.id.recyclerView.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast throws ClassCastException if bind is
      // given a root that is not a FrameLayout.
      return new FragmentCopyWritingBinding((FrameLayout) rootView, backImage, refreshLayout, recyclerView);
    }
    // getResourceName gives the package:id/entry form, so the message ends with something like
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
