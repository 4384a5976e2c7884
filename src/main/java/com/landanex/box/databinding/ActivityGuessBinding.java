/*
 * Binds the guess screen layout. bind resolves ten child views by id and uses the root itself as
 * an eleventh, then the constructor copies them into public fields. Two pairs of fields share a
 * view: rootView and containerLayout are one ConstraintLayout, and submitButton and tvSure are one
 * ShapeTextView. inflate creates the tree from R.layout.activity_guess and hands it to bind.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;

/**
 * 猜测页面布局绑定类。
 */
public final class ActivityGuessBinding implements ViewBinding {
  /**
   * 猜测页面根布局。
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 猜测页面中的button1控件。
   */
  @NonNull
  public final ShapeTextView option1Button;

  /**
   * 猜测页面中的button2控件。
   */
  @NonNull
  public final ShapeTextView option2Button;

  /**
   * 猜测页面中的userInput控件。
   */
  @NonNull
  public final ClearEditText answerInput;

  /**
   * 猜测页面中的ivBack控件。
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * 猜测页面中的hint控件。
   */
  @NonNull
  public final AppCompatTextView ivIcon;

  /**
   * 猜测页面中的ivClose控件。
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * 猜测页面中的correctLayout控件。
   */
  @NonNull
  public final LinearLayout resultLayout;

  /**
   * 猜测页面中的root控件。
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * 猜测页面中的tvResult控件。
   */
  @NonNull
  public final AppCompatTextView tvUserCoin;

  /**
   * 猜测页面中的submitButton控件。
   */
  @NonNull
  public final ShapeTextView submitButton;

  /**
   * The confirm button again: the screen reads it as tvSure, its view model as submitButton.
   */
  @NonNull
  public final ShapeTextView tvSure;

  /**
   * 猜测页面中的tvNext控件。
   */
  @NonNull
  public final AppCompatTextView resultText;

  /**
   * Maps arguments by position. hint becomes ivIcon, ivClose becomes closeIcon, correctLayout
   * becomes resultLayout, tvResult becomes tvUserCoin and tvNext becomes resultText. For most
   * views, therefore, the field name does not match the argument name.
   */
  public ActivityGuessBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView button1,
      @NonNull ShapeTextView button2, @NonNull ClearEditText userInput,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout correctLayout,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvResult,
      @NonNull ShapeTextView submitButton, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.option1Button = button1;
    this.option2Button = button2;
    this.answerInput = userInput;
    this.ivBack = ivBack;
    this.ivIcon = hint;
    this.closeIcon = ivClose;
    this.resultLayout = correctLayout;
    this.containerLayout = root;
    this.tvUserCoin = tvResult;
    this.submitButton = submitButton;
    this.tvSure = submitButton;
    this.resultText = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only yields LayoutParams, and the addView below attaches
    // the view. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, not sorted by id. The first absent view ends the block
    // with id still holding its resource id.
    missingId: {
      id = 2131361966;
      ShapeTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131361969;
      ShapeTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131362183;
      ClearEditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      id = 2131362350;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131362363;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131362328;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131363013;
      LinearLayout correctLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no missing-view check and becomes the
      // same object as rootView. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363559;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = 2131363599;
      // The view at this id must be a ShapeTextView. It is passed to the constructor once and
      // fills both submitButton and tvSure.
      ShapeTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363608;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityGuessBinding((ConstraintLayout) rootView, button1, button2, userInput,
          ivBack, hint, ivClose, correctLayout, root, tvResult, submitButton, tvNext);
    }
    // Builds the message from the resource name of the id that was not found, so the exception
    // points to the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
