/*
 * Connects the activity_image_download layout to typed fields for its toolbar, web view, list,
 * text and button. Both inflate overloads funnel into bind, so every binding, however it was made,
 * has passed the same check that all five ids resolve under the root. bind casts the root to
 * FrameLayout, so the layout must have one at its top.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.box.widgets.webview.BaseWebView;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * Binding for R.layout.activity_image_download; every view is required and fixed at construction.
 */
public final class ActivityImageDownloadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button;

  public ActivityImageDownloadBinding(@NonNull FrameLayout rootView, @NonNull SimpleToolbar toolbar, @NonNull BaseWebView webView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Button button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDownloadBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Order matters only for the message. If both webView and button were missing, id would hold
    // R.id.webView at the break, because the button lookup never runs.
    missingId: {
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // even when all ids were found.
      return new ActivityImageDownloadBinding((FrameLayout) rootView, toolbar, webView, recyclerView, textView, button);
    }
    // The readable name comes from the resource table, and the NullPointerException below is how a
    // missing view reaches the caller instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
