/*
 * Binds the garbage screen layout. inflate creates the tree from R.layout.activity_garbage, and
 * bind resolves four required child views by id, throwing on the first absent one. Three of those
 * views and the root are kept in fields. The toolbar must exist for bind to succeed, but no field
 * holds it.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;
import com.landanex.lib.widgets.SimpleToolbar;

/**
 * 垃圾页界面布局绑定类。
 */
public final class ActivityGarbageBinding implements ViewBinding {
  /**
   * 垃圾页界面根布局。
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * 垃圾页界面中的etSearchPushCategory控件。
   */
  @NonNull
  public final ClearEditText searchInput;

  /**
   * 垃圾页界面中的rvGarbageList控件。
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 垃圾页界面中的tvSearchCancel控件。
   */
  @NonNull
  public final AppCompatTextView clearButton;

  /**
   * The toolbar argument is accepted but never assigned, so this binding exposes no reference to
   * it.
   */
  public ActivityGarbageBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etSearchPushCategory, @NonNull RecyclerView rvGarbageList,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView tvSearchCancel) {
    this.rootView = rootView;
    this.searchInput = etSearchPushCategory;
    this.recyclerView = rvGarbageList;
    this.clearButton = tvSearchCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarbageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_garbage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view for the exception
    // thrown below.
    missingId: {
      id = 2131362183;
      ClearEditText etSearchPushCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchPushCategory == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView rvGarbageList = ViewBindings.findChildViewById(rootView, id);
      if (rvGarbageList == null) {
        break missingId;
      }

      id = 2131363370;
      // The view at this id must be a SimpleToolbar here. The forgot-password and height-weight
      // bindings read the same numeric id as a plain Toolbar.
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ActivityGarbageBinding((FrameLayout) rootView, etSearchPushCategory, rvGarbageList,
          toolbar, tvSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
