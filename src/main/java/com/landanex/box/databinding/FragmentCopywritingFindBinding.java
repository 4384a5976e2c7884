/*
 * Gives typed access to the fragment_copywriting_find layout: a status view, a BaseWebView and a
 * RecyclerView under a FrameLayout root. Both inflate overloads inflate the layout without
 * attaching it, attach it only on request, and then call bind. bind looks up each required child
 * by id and builds the immutable binding. It fails fast on the first missing one, so no
 * half-filled binding is ever returned.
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
import com.classic.common.MultipleStatusView;
import com.landanex.box.R;
import com.landanex.box.widgets.webview.BaseWebView;

/**
 * Binding for R.layout.fragment_copywriting_find; every view is required and fixed at construction.
 */
public final class FragmentCopywritingFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCopywritingFindBinding(@NonNull FrameLayout rootView, @NonNull MultipleStatusView statusView, @NonNull BaseWebView webView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.webView = webView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopywritingFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the root is free for the
    // caller to add anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopywritingFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, which bind needs. When the
    // caller asks, the explicit addView attaches that root afterwards.
    View root = inflater.inflate(R.layout.fragment_copywriting_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopywritingFindBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // The lookups run in order: statusView, webView, recyclerView. The first one that returns null
    // breaks out with its id still in id. If both webView and recyclerView are missing, only
    // webView is reported, because the recyclerView lookup never runs.
    missingId: {
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root type
      // throws ClassCastException here rather than returning.
      return new FragmentCopywritingFindBinding((FrameLayout) rootView, statusView, webView, recyclerView);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
