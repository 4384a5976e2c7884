/*
 * Binds the views of one inflated layout to typed fields so callers do not repeat lookups. inflate
 * builds the view tree and hands its root to bind, which checks each required child ID in turn and
 * either builds the binding or throws. The instance keeps the root plus four child views and holds
 * no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.ClearEditText;

public final class ActivityWebSourceCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText searchEdit;

  /**
   * Set from the constructor's titleText argument, which bind fills with the text view found under
   * ID 2131363540.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set from the sourceText argument, which bind fills with the text view found under ID
   * 2131363557.
   */
  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatImageView tvReturn;

  /**
   * Argument order must match the call in bind, because several arguments share the type
   * AppCompatTextView and a swapped order would still compile.
   */
  public ActivityWebSourceCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText searchEdit, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView sourceText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView backIcon) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.tvGo = sourceText;
    this.tvReturn = backIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSourceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSourceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the step below, so bind always receives the inflated root itself.
    View root = inflater.inflate(2131558548, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSourceCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The first failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw.
    missingId: {
      id = 2131362183;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = 2131363371;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131363540;
      AppCompatTextView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      id = 2131363557;
      AppCompatTextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = 2131363571;
      AppCompatTextView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatImageView webviewRight = ViewBindings.findChildViewById(rootView, id);
      if (webviewRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new ActivityWebSourceCodeBinding((FrameLayout) rootView, searchEdit, toolBar, webText,
          webTitle, webUrl, webviewRight);
    }
    // Converts the failing integer ID to its resource name, so the exception message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
