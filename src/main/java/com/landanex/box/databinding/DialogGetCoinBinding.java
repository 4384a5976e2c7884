/*
 * Binds the dialog_get_coin layout, a RelativeLayout root that holds five required child views
 * looked up by id. inflate creates the view tree and passes it to bind. bind looks up each id in a
 * fixed order, stops at the first one that is absent, and reports that view's resource name in a
 * NullPointerException. Only the root, imageView and llSignView are kept as fields; the other
 * lookups act only as presence checks.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.landanex.box.R;

public final class DialogGetCoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat llSignView;

  /**
   * Receives all five child views in the order bind finds them, but stores only imageView and the
   * container, the second as llSignView.
   */
  public DialogGetCoinBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView button,
      @NonNull ShapeLinearLayout layout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView tipsImageView, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llSignView = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params without adding the view. The addView
    // below is the only attach step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCoinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block names exactly the first missing view.
    missingId: {
      id = 2131362064;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362082;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362320;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362363;
      AppCompatImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      id = 2131363028;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogGetCoinBinding((RelativeLayout) rootView, button, layout, imageView, tipsImageView,
           container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
