/*
 * Binds a feedback form layout to typed fields. Either inflate overload loads the layout and calls
 * bind. bind looks up thirteen child views in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws, naming the first missing id. The exposed fields are final and
 * set once by the constructor.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.lib.widgets.SimpleToolbar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Parameters follow the order in which bind finds the views, and bind never passes null to them.
   */
  public ActivityFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull RadioGroup categoryGroup,
      @NonNull EditText contentInput, @NonNull EditText contactInput,
      @NonNull RadioGroup checkboxContainer, @NonNull RadioButton cbOne,
      @NonNull RadioButton cbTwo, @NonNull RadioButton cbThree, @NonNull RadioButton cbFour,
      @NonNull RadioButton cbFive, @NonNull SimpleToolbar titlebar,
      @NonNull AppCompatTextView submitView, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.categoryGroup = categoryGroup;
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout params from that parent. Passing false leaves
    // attaching to the step below and returns the layout root itself.
    View root = inflater.inflate(2131558481, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. The one-argument
    // overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = 2131361981;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362078;
      RadioGroup categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = 2131362181;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = 2131362192;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      // This radio group and the five radio buttons after it are each looked up by their own
      // consecutive ids, and every one must exist for bind to succeed.
      id = 2131363253;
      RadioGroup checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = 2131363271;
      RadioButton cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = 2131363272;
      RadioButton cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = 2131363273;
      RadioButton cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
        break missingId;
      }

      id = 2131363274;
      RadioButton cbFour = ViewBindings.findChildViewById(rootView, id);
      if (cbFour == null) {
        break missingId;
      }

      id = 2131363275;
      RadioButton cbFive = ViewBindings.findChildViewById(rootView, id);
      if (cbFive == null) {
        break missingId;
      }

      id = 2131363370;
      SimpleToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = 2131363647;
      AppCompatTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // This lookup comes last, so its id is reported only when all twelve earlier views were
      // found.
      id = 2131363542;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The root cast requires the layout
      // root to be a FrameLayout.
      return new ActivityFeedBackBinding((FrameLayout) rootView, titleView, categoryGroup,
          contentInput, contactInput, checkboxContainer, cbOne, cbTwo, cbThree, cbFour, cbFive,
          titlebar, submitView, footerText);
    }
    // For example, if the second radio group and the first two buttons exist but the third button
    // does not, id holds that button's id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
