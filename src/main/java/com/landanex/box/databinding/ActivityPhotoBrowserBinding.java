/*
 * Gives typed access to views of the activity_photo_browser layout: an image view, an overlay and
 * a cached image view. bind requires eight children, found in a fixed order, and throws on the
 * first id that is absent. The constructor receives all of them by position, and the inflate
 * overloads feed bind with a freshly inflated tree.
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
import androidx.viewpager.widget.ViewPager;

import com.landanex.box.R;
import com.landanex.box.widgets.font.TypefaceTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * imageView is the view with the id loading_view.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The field is typed as a plain View, so any widget placed under the id overlay_view satisfies
   * the lookup.
   */
  @NonNull
  public final View overlayView;

  /**
   * ivCache holds the image view found under the id iv_cache, which the constructor receives as
   * closeIcon.
   */
  @NonNull
  public final AppCompatImageView ivCache;

  public ActivityPhotoBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView closeIcon,
      @NonNull ViewPager pager, @NonNull TypefaceTextView titleView, @NonNull View overlayView,
      @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.ivCache = closeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false so the parent only supplies layout parameters.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_back_iv;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById is generic, so the cast happens on assignment. A view under avatar that
      // is not a CircleImageView throws ClassCastException rather than the missing-view error.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The id container must resolve to a ViewPager, for the same reason as above.
      id = R.id.container;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text_url;
      TypefaceTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.page_number_tv;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPhotoBrowserBinding((FrameLayout) rootView, backIcon, avatar, imageView,
          closeIcon, pager, titleView, overlayView, countText);
    }
    // The message names the id from the first failed lookup, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
