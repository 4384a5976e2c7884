/*
 * Gives typed access to the views of the activity_one_words layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first absent one. The binding is only built
 * once all four lookups succeed, and its final fields then point at one view tree for the
 * binding's whole life.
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

import com.landanex.box.R;
import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityOneWordsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView wordText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityOneWordsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView wordText, @NonNull AppCompatImageView imageView,
      @NonNull SimpleToolbar toolbar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.wordText = wordText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters while attaching stays a separate step. Passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.word_text;
      AppCompatTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The imageView field comes from the id word_image, not from an id named imageView.
      id = R.id.word_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityOneWordsBinding((FrameLayout) rootView, wordText, imageView, toolbar,
          titleText);
    }
    // id still holds the failing lookup's value. For example, if word_text is found but word_image
    // is not, the message names word_image and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
