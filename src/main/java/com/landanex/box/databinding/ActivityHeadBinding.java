/*
 * Binds the head screen layout. bind finds six required children by id, and the constructor stores
 * every one of them along with the root. headerLayout is a RelativeLayout found by id among the
 * children, separate from the outer FrameLayout that getRoot returns. inflate builds the tree from
 * R.layout.activity_head before binding.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * 头像页界面布局绑定类。
 */
public final class ActivityHeadBinding implements ViewBinding {
  /**
   * 头像页界面根布局。
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * 头像页界面中的title控件。
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * 头像页界面中的ivBack控件。
   */
  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * 头像页界面中的ivRight控件。
   */
  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * 头像页界面中的recyclerView控件。
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 头像页界面中的root控件。
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * 头像页界面中的toolbar控件。
   */
  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Maps by position: title becomes btnSave, ivBack becomes backIcon, ivRight becomes imageView2
   * and root becomes headerLayout. recyclerView and toolbar keep their names.
   */
  public ActivityHeadBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = title;
    this.backIcon = ivBack;
    this.imageView2 = ivRight;
    this.recyclerView = recyclerView;
    this.headerLayout = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides LayoutParams. The explicit addView attaches
    // the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still identifies the absent view. The
    // order of lookups decides only which missing view is reported when several are absent.
    missingId: {
      id = 2131361975;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362288;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362289;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This looks up a child RelativeLayout, which is a different view from the FrameLayout
      // passed in as rootView.
      id = 2131363291;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a FrameLayout.
      return new ActivityHeadBinding((FrameLayout) rootView, title, ivBack, ivRight, recyclerView,
          root, toolbar);
    }
    // The thrown NullPointerException carries the resource name of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
