/*
 * Binds the views of a layout built around a BaseWebView, an editable field and a floating action
 * menu to typed fields. inflate creates the tree and passes its root to bind, which checks
 * thirteen child IDs in a fixed order and stops at the first one it cannot find. On success, the
 * constructor stores the root and ten of the children, and the binding holds no other state. On
 * failure, bind throws NullPointerException naming the missing resource.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.landanex.box.widgets.webview.BaseWebView;
import com.landanex.lib.widgets.ClearEditText;

public final class ActivityWebViewCropBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final ClearEditText urlEdit;

  /**
   * Receives the button bind finds under ID 2131362199, the first of five FloatingActionButton
   * lookups.
   */
  @NonNull
  public final FloatingActionButton cropButton;

  /**
   * Receives the button found under ID 2131362200.
   */
  @NonNull
  public final FloatingActionButton rotateButton;

  /**
   * Receives the button found under ID 2131362201.
   */
  @NonNull
  public final FloatingActionButton zoomInButton;

  /**
   * Receives the button found under ID 2131362203.
   */
  @NonNull
  public final FloatingActionButton zoomOutButton;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final FloatingActionMenu actionMenu;

  /**
   * Set from the constructor's titleText argument, which bind fills with the text view found under
   * ID 2131363557.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Five arguments share the FloatingActionButton type and three views are text views, so the
   * compiler cannot catch a reordering; the order here and the call in bind must change together.
   */
  public ActivityWebViewCropBinding(@NonNull FrameLayout rootView, @NonNull BaseWebView webView,
      @NonNull ClearEditText urlEdit, @NonNull FloatingActionButton cropButton,
      @NonNull FloatingActionButton rotateButton, @NonNull FloatingActionButton zoomInButton,
      @NonNull FloatingActionButton zoomOutButton, @NonNull FloatingActionButton saveButton,
      @NonNull FloatingActionMenu actionMenu, @NonNull LinearLayout searchLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView backIcon) {
    this.rootView = rootView;
    this.webView = webView;
    this.urlEdit = urlEdit;
    this.cropButton = cropButton;
    this.rotateButton = rotateButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.saveButton = saveButton;
    this.actionMenu = actionMenu;
    this.titleText = titleText;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater but passing false means layout params are built from parent
    // while attaching happens in the next step.
    View root = inflater.inflate(2131558549, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCropBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the ID of the view that could not
    // be found.
    int id;
    // Each null lookup breaks out of this labeled block; for example, if the ID 2131362200 lookup
    // fails, id keeps that value and the throw below reports it.
    missingId: {
      id = 2131361941;
      BaseWebView baseWebview = ViewBindings.findChildViewById(rootView, id);
      if (baseWebview == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = 2131362199;
      // ViewBindings.findChildViewById searches the descendants of rootView, and the result type
      // is inferred from the local variable, so a view of another class fails with a
      // ClassCastException here rather than a null.
      FloatingActionButton fabCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (fabCropBottom == null) {
        break missingId;
      }

      id = 2131362200;
      FloatingActionButton fabCropRotate = ViewBindings.findChildViewById(rootView, id);
      if (fabCropRotate == null) {
        break missingId;
      }

      id = 2131362201;
      FloatingActionButton fabCropReviewer = ViewBindings.findChildViewById(rootView, id);
      if (fabCropReviewer == null) {
        break missingId;
      }

      id = 2131362203;
      FloatingActionButton fabCropZoom = ViewBindings.findChildViewById(rootView, id);
      if (fabCropZoom == null) {
        break missingId;
      }

      id = 2131362204;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = 2131363056;
      FloatingActionMenu fabTool = ViewBindings.findChildViewById(rootView, id);
      if (fabTool == null) {
        break missingId;
      }

      id = 2131363312;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = 2131363371;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131363557;
      AppCompatTextView webCropTitle = ViewBindings.findChildViewById(rootView, id);
      if (webCropTitle == null) {
        break missingId;
      }

      id = 2131363571;
      AppCompatTextView webCropUrl = ViewBindings.findChildViewById(rootView, id);
      if (webCropUrl == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatImageView webviewCropRight = ViewBindings.findChildViewById(rootView, id);
      if (webviewCropRight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebViewCropBinding((FrameLayout) rootView, baseWebview, searchEdit,
          fabCropBottom, fabCropRotate, fabCropReviewer, fabCropZoom, fabSave, fabTool, llSearch,
          toolBar, webCropTitle, webCropUrl, webviewCropRight);
    }
    // Turns the integer ID into its resource name so the error message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
