/*
 * Binds a circle-image layout with a FrameLayout root and checks, in a fixed order, thirteen
 * descendant views: a bottom label, an image, seven NiceImageViews, a RelativeLayout, a seek bar,
 * a toolbar and a final text view. inflate creates the view tree and bind looks up each view,
 * throwing on the first absent id. The fields expose the root plus the label, the image, the seek
 * bar, the toolbar and the final text view.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityCircleImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Receives the constructor's bottomLabelTextView argument, which is the first view bind looks
   * up.
   */
  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Refers to the text view that bind looks up last, which the constructor receives under the
   * parameter name textView.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  public ActivityCircleImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bottomLabelTextView, @NonNull AppCompatImageView imageView,
      @NonNull NiceImageView ivBlack, @NonNull NiceImageView ivBlue, @NonNull NiceImageView ivGreen,
      @NonNull NiceImageView ivOrange, @NonNull NiceImageView ivRed, @NonNull NiceImageView ivWhite,
      @NonNull NiceImageView ivYellow, @NonNull RelativeLayout rootLayout, @NonNull SeekBar seekBar,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bottomTextView = bottomLabelTextView;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.btnSave = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only shapes the layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. For example, if both the bottom label and the image are missing, the bottom
      // label's id is the one reported.
      id = 2131361975;
      AppCompatTextView bottomLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabelTextView == null) {
        break missingId;
      }

      id = 2131362287;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363148;
      NiceImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = 2131363149;
      NiceImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = 2131363150;
      NiceImageView ivGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen == null) {
        break missingId;
      }

      id = 2131363151;
      NiceImageView ivOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivOrange == null) {
        break missingId;
      }

      id = 2131363152;
      NiceImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = 2131363153;
      NiceImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = 2131363154;
      NiceImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = 2131363291;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131363353;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363610;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A missing child is
      // therefore reported first, and a root of the wrong type raises ClassCastException only when
      // all children are present.
      return new ActivityCircleImageBinding((FrameLayout) rootView, bottomLabelTextView, imageView,
          ivBlack, ivBlue, ivGreen, ivOrange, ivRed, ivWhite, ivYellow, rootLayout, seekBar,
          toolbar, textView);
    }
    // id still holds the value from the step that broke out of the block; getResourceName expands
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
