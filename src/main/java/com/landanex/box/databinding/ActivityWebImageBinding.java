/*
 * Binds a FrameLayout-rooted view tree to a RecyclerView, a SimpleToolbar and two text views. The
 * inflate overloads inflate one fixed layout resource and give the root to bind. bind requires
 * five children, including a WebView, found by id in a set order. It constructs the binding only
 * if every one is present, and otherwise throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityWebImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Parameter names differ from fields: developText is stored as titleText and developText2 as
   * subtitleText. bind passes the two text views in that order, so swapping them would swap the
   * fields.
   */
  public ActivityWebImageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull WebView webview,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView developText,
      @NonNull AppCompatTextView developText2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = developText;
    this.subtitleText = developText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens next and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(2131558546, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing child. If the RecyclerView is
    // found but the WebView is not, the message names the WebView's id even though later children
    // were never searched.
    missingId: {
      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363067;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363551;
      AppCompatTextView developText = ViewBindings.findChildViewById(rootView, id);
      if (developText == null) {
        break missingId;
      }

      id = 2131363577;
      AppCompatTextView developText2 = ViewBindings.findChildViewById(rootView, id);
      if (developText2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityWebImageBinding((FrameLayout) rootView, recyclerView, webview, toolbar,
          developText, developText2);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
