/*
 * Binds a layout with a FrameLayout root, an image view, a TossImageView and a toolbar, and bind
 * requires all three children. The image view is exposed twice, as imageView and as fab. The
 * toolbar is checked for presence but not kept as a field.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.widgets.TossImageView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityComplexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TossImageView tossImageView;

  /**
   * This is the same object as imageView: the constructor assigns its imageView argument to both
   * fields, so any change made through one is seen through the other.
   */
  @NonNull
  public final AppCompatImageView fab;

  public ActivityComplexBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TossImageView tossImageView,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tossImageView = tossImageView;
    this.fab = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. attachToParent set
    // to true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(2131558466, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131362198;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363064;
      TossImageView tossImageView = ViewBindings.findChildViewById(rootView, id);
      if (tossImageView == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed. A missing child is
      // therefore reported before a wrongly typed root can throw ClassCastException.
      return new ActivityComplexBinding((FrameLayout) rootView, imageView, tossImageView, toolbar);
    }
    // The message names the child whose lookup failed first, in the order image view,
    // TossImageView, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
