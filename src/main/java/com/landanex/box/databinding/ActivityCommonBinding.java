/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and a SimpleToolbar. bind checks the
 * list first and the toolbar second, and throws with the resource name of whichever is absent
 * first. When both are found, both are stored as fields next to the root.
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

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityCommonBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SimpleToolbar simpleToolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    // The constructor's simpleToolbar argument is exposed under the field name toolbar.
    this.toolbar = simpleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is inflated unattached, with parent used only for layout parameters. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar simpleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups succeed.
      return new ActivityCommonBinding((FrameLayout) rootView, recyclerView, simpleToolbar);
    }
    // If the RecyclerView is found but the toolbar is not, id still holds the toolbar's id, and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
