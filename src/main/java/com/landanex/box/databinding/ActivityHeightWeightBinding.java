/*
 * Binds the height-and-weight layout. bind requires twelve children by id, and the constructor
 * keeps eight of them in ten fields besides the root. ageWeightHeightRoot, ivHead, tvHead and
 * tvSex are only checked for presence. avatarImage and weightText point to the same views as
 * tvHeight and tvAge. inflate builds the tree from R.layout.activity_height_weight and passes it
 * to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 身高体重页布局绑定类。
 */
public final class ActivityHeightWeightBinding implements ViewBinding {
  /**
   * 身高体重页布局根布局。
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * 身高体重页布局中的ivBack控件。
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * 身高体重页布局中的recyclerView控件。
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 身高体重页布局中的toolbar控件。
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * 身高体重页布局中的tvHeight控件。
   */
  @NonNull
  public final AppCompatTextView tvHeight;

  /**
   * 身高体重页布局中的tvName控件。
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * 身高体重页布局中的tvAge控件。
   */
  @NonNull
  public final AppCompatTextView tvAge;

  /**
   * Holds the AppCompatImageView that bind finds just before tvSex.
   */
  @NonNull
  public final AppCompatImageView addButton;
  /**
   * Set from the tvHeight argument, so it is the same TextView as tvHeight and a change through
   * either field shows on that one view.
   */
  @NonNull
  public final AppCompatTextView avatarImage;
  /**
   * Set from the tvWeight argument; no other field holds this view.
   */
  @NonNull
  public final AppCompatTextView unitText;
  /**
   * Set from the tvAge argument, so it is the same TextView as tvAge.
   */
  @NonNull
  public final AppCompatTextView weightText;

  /**
   * Four arguments (ageWeightHeightRoot, ivHead, tvHead and tvSex) are required but never stored.
   * tvHeight and tvAge each fill two fields: for example, tvAge goes to both tvAge and weightText.
   */
  public ActivityHeightWeightBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ageWeightHeightRoot, @NonNull AppCompatImageView ivBack,
      @NonNull CircleImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvHead, @NonNull AppCompatTextView tvHeight,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWeight,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatImageView addButton,
      @NonNull AppCompatTextView tvSex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.addButton = addButton;
    this.avatarImage = tvHeight;
    this.unitText = tvWeight;
    this.weightText = tvAge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The following addView attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_height_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeightWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view for
    // the exception after the block.
    missingId: {
      id = 2131362077;
      ConstraintLayout ageWeightHeightRoot = ViewBindings.findChildViewById(rootView, id);
      if (ageWeightHeightRoot == null) {
        break missingId;
      }

      id = 2131362307;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131363054;
      // The view at this id must be a CircleImageView. It must exist for bind to succeed even
      // though the binding keeps no reference to it.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = 2131363060;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363370;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363560;
      AppCompatTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = 2131363561;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = 2131363600;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131363613;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = 2131363614;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // addButton must be an AppCompatImageView; with another view type at this id, the assignment
      // throws a ClassCastException.
      id = 2131363708;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131363709;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, and arguments
      // reach the constructor by position.
      return new ActivityHeightWeightBinding((FrameLayout) rootView, ageWeightHeightRoot, ivBack,
          ivHead, recyclerView, toolbar, tvHead, tvHeight, tvName, tvWeight, tvAge, addButton, tvSex);
    }
    // Builds the exception text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
