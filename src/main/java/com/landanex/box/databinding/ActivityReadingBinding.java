/*
 * Gives typed access to the views of the activity_reading layout, with a FrameLayout as root. The
 * inflate overloads inflate the layout and pass its root to bind. bind requires eight child views
 * by id and fails with a NullPointerException naming the first absent one. When all are present it
 * hands them to the constructor, which fills the final fields banner, recyclerView, textView and
 * textView2.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout 'activity_reading'.
 */
public final class ActivityReadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * Filled from recordList, found under id 2131363060, not from gridRecordList, which bind looks
   * up just before it under 2131362267.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textView comes from parameter user and textView2 from score, the last two views bind looks up.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * All nine arguments are positional and bind supplies them in lookup order; a swap among the
   * three same-typed text views or the two RecyclerViews would still compile but bind the wrong
   * view.
   */
  public ActivityReadingBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clBanner, @NonNull Banner banner,
      @NonNull RecyclerView gridRecordList, @NonNull RecyclerView recordList,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView user, @NonNull AppCompatTextView score) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.recyclerView = recordList;
    this.textView = user;
    this.textView2 = score;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; when attachToParent
    // is true the next line adds the root to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so an absent clBanner is reported before any other missing view.
      id = 2131361900;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = 2131361908;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362267;
      RecyclerView gridRecordList = ViewBindings.findChildViewById(rootView, id);
      if (gridRecordList == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363469;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = 2131363545;
      AppCompatTextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = 2131363612;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityReadingBinding((FrameLayout) rootView, clBanner, banner, gridRecordList,
          recordList, toolbar, tvCreate, user, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
