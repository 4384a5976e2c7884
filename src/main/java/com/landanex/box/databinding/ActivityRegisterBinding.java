/*
 * Binds the register screen's inflated layout to typed fields. The inflate overloads turn the
 * layout resource into a view tree, and bind searches that tree for fourteen required children.
 * Only the FrameLayout root, the three ClearEditText inputs and one image view end up in fields.
 * If any lookup fails, bind throws before a binding exists, so a constructed binding always holds
 * non-null views. The fields are final, and nothing in the class changes them after construction.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText firstEditText;

  @NonNull
  public final ClearEditText secondEditText;

  @NonNull
  public final ClearEditText thirdEditText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Takes the root plus thirteen children in the exact order bind looks them up. The parameter
   * order is the only link between lookup and field, so swapping two arguments of the same type
   * would compile and silently bind the wrong view.
   */
  public ActivityRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView captionText, @NonNull ClearEditText firstEditText,
      @NonNull ClearEditText secondEditText, @NonNull ClearEditText thirdEditText,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView sixthIcon,
      @NonNull AppCompatImageView iconView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    // The edit fields are stored in argument order as first, second and third.
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    // iconView takes the twelfth argument, not firstIcon; bind passes iv_top_icon in
    // that position.
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The inflated root therefore gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, even when a parent
    // is given. That lets bind receive that root while the parent still supplies its layout
    // params.
    View root = inflater.inflate(2131558522, parent, false);
    // Passing true with a null parent fails here with NullPointerException, so callers that attach
    // must also supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Before each lookup, id is overwritten with the id being tried. When a break leaves the
    // labeled block, id therefore holds the first id that found no view; for example, if the
    // et_password lookup fails, the error names that id's resource.
    missingId: {
      id = 2131361965;
      AppCompatTextView bt_click = ViewBindings.findChildViewById(rootView, id);
      if (bt_click == null) {
        break missingId;
      }

      id = 2131362186;
      ClearEditText et_email = ViewBindings.findChildViewById(rootView, id);
      if (et_email == null) {
        break missingId;
      }

      id = 2131362187;
      ClearEditText et_password = ViewBindings.findChildViewById(rootView, id);
      if (et_password == null) {
        break missingId;
      }

      id = 2131362188;
      ClearEditText et_password_twice = ViewBindings.findChildViewById(rootView, id);
      if (et_password_twice == null) {
        break missingId;
      }

      id = 2131362354;
      AppCompatImageView iv_email_clear = ViewBindings.findChildViewById(rootView, id);
      if (iv_email_clear == null) {
        break missingId;
      }

      id = 2131362355;
      AppCompatImageView iv_email_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_email_icon == null) {
        break missingId;
      }

      id = 2131362368;
      AppCompatImageView iv_password_clear = ViewBindings.findChildViewById(rootView, id);
      if (iv_password_clear == null) {
        break missingId;
      }

      id = 2131362369;
      AppCompatImageView iv_password_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_password_icon == null) {
        break missingId;
      }

      id = 2131362374;
      AppCompatImageView iv_password_twice_clear = ViewBindings.findChildViewById(rootView, id);
      if (iv_password_twice_clear == null) {
        break missingId;
      }

      id = 2131362375;
      AppCompatImageView iv_password_twice_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_password_twice_icon == null) {
        break missingId;
      }

      id = 2131362344;
      AppCompatImageView iv_top_icon = ViewBindings.findChildViewById(rootView, id);
      if (iv_top_icon == null) {
        break missingId;
      }

      id = 2131363370;
      Toolbar tb_register_title = ViewBindings.findChildViewById(rootView, id);
      if (tb_register_title == null) {
        break missingId;
      }

      id = 2131363709;
      AppCompatTextView tv_click = ViewBindings.findChildViewById(rootView, id);
      if (tv_click == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException, and that
      // can happen only after all thirteen lookups have succeeded.
      return new ActivityRegisterBinding((FrameLayout) rootView, bt_click, et_email, et_password,
          et_password_twice, iv_email_clear, iv_email_icon, iv_password_clear, iv_password_icon,
          iv_password_twice_clear, iv_password_twice_icon, iv_top_icon, tb_register_title,
          tv_click);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
