/*
 * Binds the views of a layout with a splash area, several text views and a shaped button to typed
 * fields. inflate builds the tree and hands its root to bind, which looks up eleven child IDs in
 * order and throws at the first one that is absent. When all are present, the constructor keeps
 * the root and eight of the children. The binding holds no other state.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout splashLayout;

  /**
   * Set from the constructor's adContainer argument, which bind fills with the FrameLayout found
   * under ID 2131363385.
   */
  @NonNull
  public final FrameLayout splashAdView;

  /**
   * Set from the skipText argument, which bind fills with the text view found under ID 2131363632.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set from the versionText argument, which bind fills with the text view found under ID
   * 2131363540.
   */
  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * The only ShapeTextView in the binding; bind finds it under ID 2131363557.
   */
  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final AppCompatTextView tvUserAgree;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Seven arguments are text or layout views whose types overlap, so their order here and the
   * argument order in bind must stay aligned for each field to get the intended view.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView logoImg,
      @NonNull LinearLayout linearLayout, @NonNull ShapeLinearLayout shapeText,
      @NonNull RelativeLayout splashLayout, @NonNull FrameLayout adContainer,
      @NonNull AppCompatTextView skipText, @NonNull AppCompatTextView versionText,
      @NonNull ShapeTextView enterButton, @NonNull AppCompatTextView agreementText,
      @NonNull AppCompatTextView privacyText, @NonNull AppCompatTextView welcomeText) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
    this.splashAdView = adContainer;
    this.tvTitle = skipText;
    this.tvAppName = versionText;
    this.tvGo = enterButton;
    this.tvUserAgree = agreementText;
    this.tvPrivacy = privacyText;
    this.tvContent = welcomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(2131558550, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it identifies the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, bypassing the return and reaching the
    // throw; the lookups that come after it are never tried.
    missingId: {
      id = 2131362306;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = 2131363013;
      LinearLayout llTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout == null) {
        break missingId;
      }

      id = 2131363050;
      ShapeLinearLayout shapeText = ViewBindings.findChildViewById(rootView, id);
      if (shapeText == null) {
        break missingId;
      }

      id = 2131363311;
      RelativeLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = 2131363385;
      FrameLayout splashViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashViewContainer == null) {
        break missingId;
      }

      id = 2131363632;
      // A local name does not decide the field a view ends up in; this text view is passed as
      // skipText and so becomes tvTitle.
      AppCompatTextView splashAdView = ViewBindings.findChildViewById(rootView, id);
      if (splashAdView == null) {
        break missingId;
      }

      id = 2131363540;
      AppCompatTextView splashLogoView = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoView == null) {
        break missingId;
      }

      id = 2131363557;
      ShapeTextView splashSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (splashSkipButton == null) {
        break missingId;
      }

      id = 2131363581;
      AppCompatTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131363602;
      AppCompatTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363607;
      AppCompatTextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new ActivityWelcomeBinding((FrameLayout) rootView, logoImg, llTextLayout, shapeText,
          splashLayout, splashViewContainer, splashAdView, splashLogoView, splashSkipButton, view1,
          view2, welcomeDesc);
    }
    // Resolves the integer ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
