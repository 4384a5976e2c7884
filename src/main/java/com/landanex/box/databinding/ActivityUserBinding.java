/*
 * Binds the user screen. inflate creates the activity_user tree, and bind looks up eleven required
 * children by id before calling the constructor. Public fields expose the root, two image views,
 * the circle avatar, the recycler view, a divider and two text views. If any child is missing,
 * bind throws a NullPointerException naming the first id that failed, so a binding is only built
 * from a complete tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * nameText is filled from the view with id tv_name.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * detailText is filled from the view with id tv_version, not from an id that matches the field
   * name.
   */
  @NonNull
  public final AppCompatTextView detailText;

  /**
   * This constructor takes eight AppCompatTextView and AppCompatImageView parameters whose types
   * repeat. bind must pass them in this exact order; swapping two of the same type compiles but
   * binds the wrong view.
   */
  public ActivityUserBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatImageView avatarImage, @NonNull CircleImageView circleAvatar,
      @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvFlags, @NonNull AppCompatTextView tvHost,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.circleAvatar = circleAvatar;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches in one step. The root is added to parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. If tv_email and
      // tv_type are both absent, tv_email is reported.
      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.circleAvatar;
      CircleImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is fetched as a plain View, so any view type with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_flags;
      AppCompatTextView tvFlags = ViewBindings.findChildViewById(rootView, id);
      if (tvFlags == null) {
        break missingId;
      }

      id = R.id.tv_host;
      AppCompatTextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The view with id tv_version becomes the detailText field.
      id = R.id.tv_version;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityUserBinding((FrameLayout) rootView, coverImage, avatarImage, circleAvatar,
          recyclerView, divider, tvEmail, tvFlags, tvHost, nameText, tvType, detailText);
    }
    // Only a break reaches this point, leaving id set to the lookup that returned null. For
    // example, a missing circleAvatar gives a message ending in that resource's full
    // "package:id/circleAvatar" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
