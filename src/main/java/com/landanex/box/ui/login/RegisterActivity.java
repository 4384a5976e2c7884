/*
 * Registers an account from three text fields. The account and two password entries are checked on
 * screen and, if they pass, sent as a UserBean to RegisterPresenter. The presenter is created once
 * in createPresenter with a RegisterViewModel, and the icon view closes the screen.
 */
package com.landanex.box.ui.login;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.util.StringUtils;
import app.util.ToastUtil;

import android.os.Bundle;
import android.view.View;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityRegisterBinding;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.RegisterViewModel;

import app.presenter.RegisterPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.WindowManager;

public final class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
   @Nullable
   public RegisterPresenter presenter;

   /**
    * Static so the icon listener can pass the enclosing activity; checkNotNullParameter throws on
    * null before finish.
    */
   public static final void onBackClick(RegisterActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   @Override
   @Nullable
   public BasePresenter<?, ?> createPresenter() {
      // Built on the first call; later calls return the same instance.
      if (this.presenter == null) {
         this.presenter = new RegisterPresenter(this, new RegisterViewModel());
      }

      return (BasePresenter<?, ?>)this.presenter;
   }

   @Override
   @NotNull
   public ActivityRegisterBinding getViewBinding() {
      ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater())");
      return binding;
   }

   @Override
   public void initViews(@Nullable Bundle bundle) {
      this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      this.getBinding().iconView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            onBackClick(RegisterActivity.this, view);
         }
      });
   }

   /**
    * Reads the account from thirdEditText, the password from firstEditText and the confirmation
    * from secondEditText. Any empty field gives the single empty-input toast. Then come, in order,
    * an account shorter than 8, mismatched passwords, and a password shorter than 8. Length is
    * checked after equality, so it covers both entries: an 8-character account with both passwords
    * "abc" gets the password-length toast.
    */
   public final void onRegisterClick(@Nullable View view) {
      String account = String.valueOf(this.getBinding().thirdEditText.getText());
      String password = String.valueOf(this.getBinding().firstEditText.getText());
      String confirmPassword = String.valueOf(this.getBinding().secondEditText.getText());
      if (!StringUtils.isEmpty(account) && !StringUtils.isEmpty(password) && !StringUtils.isEmpty(confirmPassword)) {
         if (account.length() < 8) {
            ToastUtil.showToast("账号不能少于8位");
         } else if (!Intrinsics.areEqual(password, confirmPassword)) {
            ToastUtil.showToast("两次输入密码不一致!");
         } else if (password.length() < 8) {
            ToastUtil.showToast("密码不能少于8位");
         } else {
            UserBean userBean = new UserBean();
            userBean.setLoginName(account);
            // The account is used as both login name and phone, with no phone-format check.
            userBean.setPhone(account);
            userBean.setPassword(password);
            RegisterPresenter registerPresenter = this.presenter;
            Intrinsics.checkNotNull(registerPresenter);
            registerPresenter.register(userBean);
         }
      } else {
         ToastUtil.showToast("账号或密码不能为空!");
      }
   }

   /**
    * Nothing runs after creation; listener setup happens in initViews.
    */
   @Override
   public void onAfterCreate() {
   }
}
