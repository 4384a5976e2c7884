/*
 * Binds a FrameLayout-rooted view tree to a BaseWebView, a ProgressBar and a SimpleToolbar. The
 * inflate overloads inflate one fixed layout resource and pass the root to bind. bind looks up the
 * three children in order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.webview.BaseWebView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Only bind calls this, after checking each child for null.
   */
  public ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView webView,
      @NonNull ProgressBar progressBar, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The next step attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558545, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The web view is looked up first, then the progress bar, then the toolbar. A break leaves id
    // at the first one not found; if only the toolbar is absent, the message names the toolbar's
    // id.
    missingId: {
      id = 2131361941;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131363220;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityWebBinding((FrameLayout) rootView, webView, progressBar, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
