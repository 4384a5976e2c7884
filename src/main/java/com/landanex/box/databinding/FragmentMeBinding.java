/*
 * Holds typed references to the views of one inflated layout, so a fragment can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind.
 * Callers that already own a view tree can call bind directly. bind looks up each required child
 * by id in a fixed order and builds the binding through the constructor. If any child is absent,
 * the lookups stop and a NullPointerException names that child's resource, so every field of a
 * returned binding is filled. The root must be a FrameLayout, because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landanex.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Holds the view that bind finds as its second circle image and passes in as backgroundImage.
   */
  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView parallaxImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView bioText;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView signText;

  /**
   * Arguments follow bind's lookup order, not the field order. Many of them share the
   * AppCompatTextView type, so views passed in the wrong place still compile but end up in the
   * wrong fields.
   */
  public FragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView backgroundImage,
      @NonNull AppCompatTextView titleText, @NonNull RelativeLayout avatarBox,
      @NonNull AppCompatImageView parallaxImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull View spacerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView bioText,
      @NonNull AppCompatTextView fansText, @NonNull AppCompatTextView followText,
      @NonNull AppCompatTextView idText, @NonNull AppCompatTextView levelText,
      @NonNull AppCompatTextView likeText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView signText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    // The second circle image arrives as backgroundImage and is exposed under the name coverImage.
    this.coverImage = backgroundImage;
    this.titleText = titleText;
    this.parallaxImage = parallaxImage;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.spacerView = spacerView;
    this.toolbar = toolbar;
    this.bioText = bioText;
    this.fansText = fansText;
    this.followText = followText;
    this.idText = idText;
    this.levelText = levelText;
    this.likeText = likeText;
    this.nameText = nameText;
    this.signText = signText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes the inflater return the inflated root rather than the
    // parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(2131558636, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // view is attached before bind runs, so a bind failure leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if the toolbar is absent, the text views after it are never searched and the error
    // names the toolbar's resource.
    missingId: {
      id = 2131362065;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // that null is the only signal of a missing view here.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = 2131362310;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362348;
      CircleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131363155;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363187;
      RelativeLayout avatarBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.parallax;
      AppCompatImageView parallaxImage = ViewBindings.findChildViewById(rootView, id);
      if (parallaxImage == null) {
        break missingId;
      }

      id = 2131363288;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363413;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = 2131363476;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363513;
      AppCompatTextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = 2131363553;
      AppCompatTextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = 2131363581;
      AppCompatTextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = 2131363592;
      AppCompatTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = 2131363593;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131363604;
      AppCompatTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = 2131363607;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363615;
      AppCompatTextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FragmentMeBinding((FrameLayout) rootView, collapsingToolbarLayout, avatarImage,
          backgroundImage, titleText, avatarBox, parallaxImage, refreshLayout, scrollView,
          spacerView, toolbar, bioText, fansText, followText, idText, levelText, likeText,
          nameText, signText);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never need to null-check the result of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
