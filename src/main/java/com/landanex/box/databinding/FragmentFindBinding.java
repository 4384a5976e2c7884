/*
 * Gives typed access to the fragment_find layout: a LinearLayout root holding a divider, a text
 * view, a TabLayout and a ViewPager. inflate creates the tree detached, attaches it only when
 * asked, and passes it to bind. bind checks all four ids in order and either constructs the
 * binding or throws for the first one missing. The resulting fields are final, so the binding
 * keeps pointing at the same views for its lifetime.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.landanex.box.R;

/**
 * Binding for R.layout.fragment_find; every view is required and fixed at construction.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView flashingTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull AppCompatTextView flashingTextView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.flashingTextView = flashingTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; attaching by hand afterwards
    // lets bind receive that root even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its id here for the error message.
    int id;
    // The lookups run in this order: divider, flashingTextView, tabLayout, viewPager. The block
    // exits at the first null with that id recorded. For example, if tabLayout is missing,
    // viewPager is never searched and the error names tabLayout.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flashingTextView;
      AppCompatTextView flashingTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashingTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here.
      return new FragmentFindBinding((LinearLayout) rootView, divider, flashingTextView, tabLayout, viewPager);
    }
    // Converts the recorded id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
