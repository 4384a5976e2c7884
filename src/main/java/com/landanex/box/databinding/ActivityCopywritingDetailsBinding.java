/*
 * Wraps the activity_copywriting_details layout, whose FrameLayout root holds two image views, a
 * divider, a title and two SinglyTextView text views. inflate builds the tree without attaching
 * it, optionally adds it to a parent, then passes the root to bind, which resolves the six
 * children in a fixed order and fails on the first one absent.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landanex.box.R;
import com.landanex.box.widgets.SinglyTextView;

/**
 * Binding for R.layout.activity_copywriting_details; every view is required and fixed at construction.
 */
public final class ActivityCopywritingDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView leftImage;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final SinglyTextView contentText;

  @NonNull
  public final SinglyTextView footerText;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityCopywritingDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView leftImage, @NonNull View dividerView, @NonNull AppCompatImageView rightImage, @NonNull SinglyTextView contentText, @NonNull SinglyTextView footerText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.dividerView = dividerView;
    this.rightImage = rightImage;
    this.contentText = contentText;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_copywriting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopywritingDetailsBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block cannot fall through
    // because it ends in a return.
    missingId: {
      // Lookups run in field order, and only the first missing id is reported: with both
      // footerText and titleText absent, the message names footerText.
      id = R.id.leftImage;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.contentText;
      SinglyTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.footerText;
      SinglyTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException here, after every child was found.
      return new ActivityCopywritingDetailsBinding((FrameLayout) rootView, leftImage, dividerView, rightImage, contentText, footerText, titleText);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ followed
    // by the entry, for example id/leftImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
