/*
 * Holds typed references to two animated image views and eight text views from one inflated
 * layout. inflate inflates the layout and hands its root to bind. bind looks up every child by id
 * in a fixed order and builds the binding through the constructor. It throws a
 * NullPointerException naming the first absent child's resource. The text-view ids are the same
 * numbers FragmentMeBinding looks up, and each shared id keeps the same field name in both
 * bindings.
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

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GifImageView avatarGif;

  @NonNull
  public final GifImageView bannerGif;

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
   * Argument order matches both the field order and bind's lookup order. The eight text views
   * share one type, so swapped arguments still compile.
   */
  public FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull GifImageView avatarGif,
      @NonNull GifImageView bannerGif, @NonNull AppCompatTextView bioText,
      @NonNull AppCompatTextView fansText, @NonNull AppCompatTextView followText,
      @NonNull AppCompatTextView idText, @NonNull AppCompatTextView levelText,
      @NonNull AppCompatTextView likeText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView signText) {
    this.rootView = rootView;
    this.avatarGif = avatarGif;
    this.bannerGif = bannerGif;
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
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment returns the inflated root, and a non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(2131558639, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Attachment precedes bind, so a bind failure leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // If the first animated image is absent, the block exits here with id at that value, and
      // none of the text views are searched.
      id = 2131362241;
      GifImageView avatarGif = ViewBindings.findChildViewById(rootView, id);
      if (avatarGif == null) {
        break missingId;
      }

      id = 2131363309;
      GifImageView bannerGif = ViewBindings.findChildViewById(rootView, id);
      if (bannerGif == null) {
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentMyBinding((FrameLayout) rootView, avatarGif, bannerGif, bioText, fansText,
          followText, idText, levelText, likeText, nameText, signText);
    }
    // The id left by the break becomes its package:type/entry name, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
