/*
 * Binds a FrameLayout-rooted layout containing a MosaicView, a SimpleToolbar and a text view, and
 * gives typed access to each. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind resolves the three children in order and constructs the binding only when all
 * are present. Otherwise it throws, naming the first missing id.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.MosaicView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityMosaicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MosaicView mosaicView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final AppCompatTextView textView;

  public ActivityMosaicBinding(@NonNull FrameLayout rootView, @NonNull MosaicView mosaicView,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.mosaicView = mosaicView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root rather than the parent; attaching,
    // when requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(2131558507, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMosaicBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Example: if mosaicView is found but the toolbar is not, id is 2131363370 at the break and
    // the message names that resource. The text view is then never looked up.
    missingId: {
      id = 2131363109;
      MosaicView mosaicView = ViewBindings.findChildViewById(rootView, id);
      if (mosaicView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363588;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityMosaicBinding((FrameLayout) rootView, mosaicView, toolbar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
