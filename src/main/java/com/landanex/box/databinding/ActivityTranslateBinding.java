/*
 * Binds the translate screen, which holds a web view and a toolbar inside a FrameLayout root.
 * inflate creates the activity_translate tree and hands it to bind. bind finds both children by id
 * and stores them with the root in public fields. If either child is absent, bind throws a
 * NullPointerException that names the missing id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.box.widgets.webview.BaseWebView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * bind passes the web view and toolbar found under the given root, so all three fields belong to
   * the same view tree.
   */
  public ActivityTranslateBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView webView,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; a null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // web_view is checked before toolbar. If both are missing, the reported id is web_view.
      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a FrameLayout.
      return new ActivityTranslateBinding((FrameLayout) rootView, webView, toolbar);
    }
    // id keeps the value set just before the failing lookup. getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
