/*
 * Binds a layout with a FrameLayout root that holds a Fresco SimpleDraweeView, a RecyclerView and
 * a toolbar. bind requires all three children in that order and throws on the first one missing.
 * The binding exposes the root, the drawee view and the list; the toolbar is only checked for
 * presence.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityConfigBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView draweeView, @NonNull RecyclerView recyclerView,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, with parent used only for layout parameters. parent must be
    // non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131362310;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup succeeds. A root of another
      // type then throws ClassCastException.
      return new ActivityConfigBinding((FrameLayout) rootView, draweeView, recyclerView, toolbar);
    }
    // If the drawee view is found but the RecyclerView is not, id still holds the RecyclerView's
    // id, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
