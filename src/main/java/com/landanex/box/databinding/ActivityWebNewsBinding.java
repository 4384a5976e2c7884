/*
 * Binds a view tree rooted at a LinearLayoutCompat to a CheckBox, a SimpleToolbar and a WebView.
 * The inflate overloads inflate one fixed layout resource and forward the root to bind. bind looks
 * up the three children in order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWebNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after confirming every child is non-null.
   */
  public ActivityWebNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkBox, @NonNull SimpleToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The next step attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558547, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The CheckBox is checked first, then the toolbar, then the WebView. A break leaves id at the
    // first one absent; with only the WebView missing, the message names the WebView's id.
    missingId: {
      id = 2131363259;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363759;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityWebNewsBinding((LinearLayoutCompat) rootView, checkBox, toolbar, webView);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
