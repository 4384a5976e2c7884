/*
 * Holds typed references to the views of the activity_yi_chan layout: the FrameLayout root, six
 * numbered image views, a RelativeLayout, a SimpleToolbar and three text views. Both inflate
 * overloads create the tree from that layout and pass its root to bind. bind looks up fourteen
 * child ids in a fixed order and either builds the binding or throws an exception naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.box.widgets.font.TypefaceTextView;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityYiChanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final AppCompatImageView imageViewThree;

  @NonNull
  public final AppCompatImageView imageViewFour;

  @NonNull
  public final AppCompatImageView imageViewFive;

  @NonNull
  public final AppCompatImageView imageViewSix;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout saveView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TypefaceTextView typefaceTextViewOne;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TypefaceTextView typefaceTextViewTwo;

  /**
   * Copies the views bind found into the public final fields; it performs no checks, so a direct
   * caller is responsible for passing real views.
   */
  public ActivityYiChanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewOne,
      @NonNull AppCompatImageView imageViewTwo, @NonNull AppCompatImageView imageViewThree,
      @NonNull AppCompatImageView imageViewFour, @NonNull AppCompatImageView imageViewFive,
      @NonNull AppCompatImageView imageViewSix, @NonNull RelativeLayout relativeLayout,
      @NonNull View line, @NonNull View line1, @NonNull SimpleToolbar toolbar,
      @NonNull TypefaceTextView typefaceTextViewOne, @NonNull AppCompatTextView textView,
      @NonNull TypefaceTextView typefaceTextViewTwo) {
    this.rootView = rootView;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.relativeLayout = relativeLayout;
    this.saveView = relativeLayout;
    this.toolbar = toolbar;
    this.typefaceTextViewOne = typefaceTextViewOne;
    this.textView = textView;
    this.typefaceTextViewTwo = typefaceTextViewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root stored by the constructor; when built through bind this is the inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityYiChanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiChanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; parent is still used
    // to derive layout params.
    View root = inflater.inflate(R.layout.activity_yi_chan, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a bind failure still leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYiChanBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to that lookup's id; only a full
    // run reaches the return inside it.
    missingId: {
      id = R.id.imageView;
      // The local variable type fixes the cast of the generic result, so the element with this id
      // must be an AppCompatImageView or a subclass, otherwise ClassCastException.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_one;
      AppCompatImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageView_two;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.imageView_three;
      AppCompatImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.imageView_four;
      AppCompatImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.imageView_five;
      AppCompatImageView imageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = R.id.imageView_six;
      AppCompatImageView imageViewSix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSix == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so only the presence of an element with this id is checked, not its
      // class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: with line found but line_1 absent, id ends as R.id.line_1 and the message names
      // line_1.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typefaceTextView_one;
      TypefaceTextView typefaceTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextViewOne == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewFour;
      TypefaceTextView typefaceTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextViewTwo == null) {
        break missingId;
      }

      // ClassCastException here if the layout root element is not a FrameLayout.
      return new ActivityYiChanBinding((FrameLayout) rootView, imageView, imageViewOne, imageViewTwo,
          imageViewThree, imageViewFour, imageViewFive, imageViewSix, relativeLayout, line, line1,
          toolbar, typefaceTextViewOne, textView, typefaceTextViewTwo);
    }
    // Turns the failed numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
