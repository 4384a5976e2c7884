/*
 * Holds typed references to the views of one inflated layout, including a nested
 * DrawerLayoutBinding for one child subtree. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * drawer child in its own binding as soon as it is found. It then builds this binding through the
 * constructor. An absent child stops the lookups and raises a NullPointerException naming that
 * child's resource, and the root must be a FrameLayout because bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wraps the child found under the drawer id; the fields inside it come from
   * DrawerLayoutBinding.bind.
   */
  @NonNull
  public final DrawerLayoutBinding drawerBinding;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Arguments follow bind's lookup order, not the field order. filterContainer is the fifth
   * argument but is stored in contentLayout. headerBackground, headerLayout, headerTab,
   * headerViewpage and headerImage are stored in gifImage, backgroundImage, tabLayout, viewPager
   * and avatarImage.
   */
  public FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull DrawerLayoutBinding drawerLinear, @NonNull FrameLayout bottomSheet,
      @NonNull RelativeLayout filterContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull GifImageView headerBackground, @NonNull AppCompatImageView headerLayout,
      @NonNull TabLayout headerTab, @NonNull ViewPager headerViewpage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView toolbarSpinnerText,
      @NonNull Toolbar toolbarWidget, @NonNull CircleImageView headerImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerBinding = drawerLinear;
    this.bottomSheet = bottomSheet;
    this.drawerLayout = drawerLayout;
    this.gifImage = headerBackground;
    this.backgroundImage = headerLayout;
    this.tabLayout = headerTab;
    this.viewPager = headerViewpage;
    this.refreshLayout = refreshLayout;
    this.avatarImage = headerImage;
    this.contentLayout = filterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment returns the inflated root itself, while a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(2131558637, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Attachment happens before bind, so a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // As in the other bindings, id is set before each lookup. For example, an absent tab layout
    // leaves id at the tab id, and the view pager, refresh, toolbar and header-image lookups are
    // skipped.
    missingId: {
      id = 2131361892;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362153;
      // Found as a plain View, because only DrawerLayoutBinding, which binds it next, depends on
      // its contents.
      View drawerLinear = ViewBindings.findChildViewById(rootView, id);
      if (drawerLinear == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the later ids are
      // searched, so anything it throws comes ahead of this method's own missing-view error.
      DrawerLayoutBinding binddrawerLinear = DrawerLayoutBinding.bind(drawerLinear);

      id = 2131362219;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = 2131362277;
      RelativeLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = 2131362278;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = 2131362279;
      GifImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = 2131362280;
      AppCompatImageView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362281;
      TabLayout headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      id = 2131362282;
      ViewPager headerViewpage = ViewBindings.findChildViewById(rootView, id);
      if (headerViewpage == null) {
        break missingId;
      }

      id = 2131363288;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363460;
      AppCompatTextView toolbarSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinnerText == null) {
        break missingId;
      }

      id = 2131363476;
      Toolbar toolbarWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWidget == null) {
        break missingId;
      }

      id = 2131363717;
      CircleImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. Casting rootView throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, appBarLayout, binddrawerLinear,
          bottomSheet, filterContainer, drawerLayout, headerBackground, headerLayout, headerTab,
          headerViewpage, refreshLayout, toolbarSpinnerText, toolbarWidget, headerImage);
    }
    // The id left by the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
