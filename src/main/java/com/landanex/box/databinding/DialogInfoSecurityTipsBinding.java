/*
 * Binds the dialog_info_security_tips layout, a RelativeLayout root with seven required children:
 * a button, four text views, a check box and a ShapeLinearLayout. inflate creates the tree and
 * passes it to bind. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first one absent. Six of the children become public fields; the ShapeLinearLayout is
 * only checked for presence.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.landanex.box.R;

public final class DialogInfoSecurityTipsBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ShapeButton btnAgree;

  @NonNull public final AppCompatTextView tvTitle;

  @NonNull public final CheckBox checkBox;

  @NonNull public final AppCompatTextView descriptionText;


  @NonNull public final AppCompatTextView linkText;

  @NonNull public final AppCompatTextView btnRefuse;

  /**
   * Arguments follow the order in which bind looks the views up; tvDescription is exposed as
   * descriptionText and agreementText as btnRefuse.
   */
  public DialogInfoSecurityTipsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ShapeButton button,
      @NonNull AppCompatTextView tvTitle,
      @NonNull CheckBox checkBox,
      @NonNull ShapeLinearLayout layout,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView linkText,
      @NonNull AppCompatTextView agreementText) {
    this.rootView = rootView;
    this.btnAgree = button;
    this.tvTitle = tvTitle;
    this.checkBox = checkBox;
    this.descriptionText = tvDescription;
    this.linkText = linkText;
    this.btnRefuse = agreementText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSecurityTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_security_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSecurityTipsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, reported if that view is missing.
    int id;
    // All seven lookups share one exit: the first one that fails leaves its id in id, and the
    // later lookups are skipped.
    missingId: {
      id = 2131361985;
      ShapeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131361996;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131362021;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362130;
      ShapeLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363648;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131363541;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }


      id = 2131363602;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogInfoSecurityTipsBinding(
          (RelativeLayout) rootView, button, tvTitle, checkBox, layout, tvDescription,linkText,agreementText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
