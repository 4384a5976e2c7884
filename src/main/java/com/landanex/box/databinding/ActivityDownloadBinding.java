/*
 * Gives typed access to a layout holding a clearable search field, a toolbar and three text views.
 * Either inflate overload loads the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and builds the binding only if every lookup succeeds; otherwise it
 * throws, naming the first missing id's resource.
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

import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView actionView;

  public ActivityDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull SimpleToolbar toolbar,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView countView,
      @NonNull AppCompatTextView actionView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleView = titleView;
    this.countView = countView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent. Passing
    // false keeps the root detached, so the returned view is the layout root and attaching is
    // decided just below.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null; the
      // single-argument overload pairs null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = 2131362183;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar titlebarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlebarContainer == null) {
        break missingId;
      }

      id = 2131363582;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363589;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Reached only after all five lookups return a view. The cast requires the layout root to be
      // a FrameLayout, or a ClassCastException is thrown.
      return new ActivityDownloadBinding((FrameLayout) rootView, searchInput, titlebarContainer,
          titleView, countView, actionView);
    }
    // id still holds the first id whose lookup failed. If the search field is found but the
    // toolbar is not, the message names the toolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
