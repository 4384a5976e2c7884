/*
 * Binds the dialog_overlays_permission_tips layout, a FrameLayout root with four required text
 * views. The one-argument inflate forwards to the three-argument form with no parent and no
 * attaching. That form builds the tree and hands it to bind, which looks up the four ids in order
 * and throws a NullPointerException naming the first one absent. Three of the text views become
 * fields; the fourth only has to exist.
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

import com.landanex.box.R;

// 悬浮窗权限提示弹窗
public final class DialogOverlaysPermissionTipsBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView messageText;

  @NonNull public final AppCompatTextView actionText;

  /**
   * footerText receives the fourth view that bind finds and is not stored on the binding.
   */
  public DialogOverlaysPermissionTipsBinding(
      @NonNull FrameLayout rootView,@NonNull AppCompatTextView titleText,
         @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlaysPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, so the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlaysPermissionTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_overlays_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlaysPermissionTipsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // A null lookup breaks out with id still set, so the handler after the block names exactly
    // that view.
    missingId: {
      id = 2131363529;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363539;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363569;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131363602;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogOverlaysPermissionTipsBinding((FrameLayout) rootView,
          titleText,
          messageText,
          actionText,
          agreementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
