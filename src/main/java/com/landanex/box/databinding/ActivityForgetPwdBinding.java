/*
 * Binds the forgot-password layout. inflate builds the view tree from R.layout.activity_forget_pwd
 * and passes it to bind, which looks up sixteen child views by resource id and stops at the first
 * one that is absent. The constructor keeps the root and five of those views as public fields, and
 * the other eleven are only checked for presence. Callers either inflate a new tree or call bind
 * on a tree they already hold, then read the fields or getRoot.
 */
package com.landanex.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landanex.box.R;
import com.landanex.lib.widgets.ClearEditText;

/**
 * 忘记密码界面布局绑定类。
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * 忘记密码页面根布局。
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * 忘记密码页面中的手机号码输入框。
   */
  @NonNull
  public final ClearEditText passwordInput;

  /**
   * 忘记密码页面中的验证码输入框。
   */
  @NonNull
  public final ClearEditText phoneInput;

  /**
   * 忘记密码页面中的新密码输入框。
   */
  @NonNull
  public final EditText codeInput;

  /**
   * 忘记密码页面中的toolbar控件。
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * 忘记密码页面中的获取验证码按钮。
   */
  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Takes seventeen views in the order bind passes them but stores only six. The parameter names
   * here differ from bind's local names, so follow position. The third argument (bind's editPhone)
   * becomes passwordInput, the fourth (editVerifyCode) becomes phoneInput and the fifth
   * (etPassword) becomes codeInput. The twelfth (toolbar) becomes toolbar, and the fourteenth
   * (tvLogin) becomes submitButton.
   */
  public ActivityForgetPwdBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView title,
      @NonNull ClearEditText phone, @NonNull ClearEditText verifyCode,
      @NonNull EditText passwordEdit, @NonNull AppCompatImageView iconPhone,
      @NonNull AppCompatImageView iconVerify, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView showErrorIcon,
      @NonNull AppCompatImageView showErrorIconPhone, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView loginButton,
      @NonNull AppCompatTextView hintPhone, @NonNull AppCompatImageView ivEmailIcon,
      @NonNull AppCompatTextView sendVerification) {
    this.rootView = rootView;
    this.passwordInput = phone;
    this.phoneInput = verifyCode;
    this.codeInput = passwordEdit;
    this.toolbar = toolbar;
    this.submitButton = loginButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no LayoutParams generated from a container.
    // Use the three-argument form when the view will go inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is used only to generate
    // LayoutParams, and the view is attached by the explicit addView below. If attachToParent is
    // true and parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child view throws only after the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its resource id to id before searching. A break out of this labelled
    // block therefore leaves id holding exactly the id that was not found, and reaching the return
    // means all sixteen views were present.
    missingId: {
      id = 2131361965;
      AppCompatTextView btnSendVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerification == null) {
        break missingId;
      }

      id = 2131362159;
      ClearEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = 2131362186;
      ClearEditText editVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = 2131362188;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = 2131362354;
      AppCompatImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = 2131362355;
      AppCompatImageView iconVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconVerify == null) {
        break missingId;
      }

      id = 2131362368;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131362369;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362374;
      AppCompatImageView showErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (showErrorIcon == null) {
        break missingId;
      }

      id = 2131362375;
      AppCompatImageView showErrorIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (showErrorIconPhone == null) {
        break missingId;
      }

      id = 2131363370;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363580;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = 2131363591;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = 2131363601;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = 2131363708;
      AppCompatImageView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = 2131363709;
      AppCompatTextView tvValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout. Arguments are
      // matched to the constructor purely by position.
      return new ActivityForgetPwdBinding((FrameLayout) rootView, btnSendVerification, editPhone,
          editVerifyCode, etPassword, iconPhone, iconVerify, icon2, icon1, showErrorIcon,
          showErrorIconPhone, toolbar, tvCompany, tvLogin, tvPhone, tvRegist, tvValidateCode);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
