/*
 * Lets a user request a verification code and reset the password for a phone number, validating
 * input on screen before handing it to ForgetPwdPresenter. createPresenter builds the presenter
 * once. initViews hands the binding to that presenter's ForgetPwdViewModel, so createPresenter
 * must run before initViews. Any validation failure shows a toast and sends nothing.
 */
package com.landanex.box.ui.login;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import com.blankj.utilcode.util.RegexUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import android.os.Bundle;
import android.view.View;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityForgetPwdBinding;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.presenter.vm.ForgetPwdViewModel;

import app.presenter.ForgetPwdPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.view.WindowManager;

public final class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> implements View.OnClickListener {
   @Nullable
   public ForgetPwdPresenter presenter;

   /**
    * Reads the phone number from the passwordInput field, the same field onResetPwdClick treats as
    * the phone. An empty value or one failing RegexUtils.isMobileSimple stops with a toast;
    * otherwise the presenter sends the code.
    */
   public final void checkPhoneAndSendCode() {
      String phone = this.getBinding().passwordInput.getText().toString();
      if (StringUtils.isEmpty(phone)) {
         ToastUtil.showToast("手机号码不能为空!");
      } else if (!RegexUtils.isMobileSimple(phone)) {
         ToastUtil.showToast("手机号码格式不正确");
      } else {
         ForgetPwdPresenter forgetPwdPresenter = this.presenter;
         Intrinsics.checkNotNull(forgetPwdPresenter);
         forgetPwdPresenter.sendVerificationCode(phone);
      }
   }

   /**
    * Static so the toolbar listener can pass the enclosing activity; checkNotNullParameter throws
    * on null before finish.
    */
   public static final void onBackClick(ForgetPwdActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   @Override
   @Nullable
   public BasePresenter<?, ?> createPresenter() {
      // Built on the first call; later calls return the same instance.
      if (this.presenter == null) {
         this.presenter = new ForgetPwdPresenter(this, new ForgetPwdViewModel());
      }

      return (BasePresenter<?, ?>)this.presenter;
   }

   @Override
   @NotNull
   public ActivityForgetPwdBinding getViewBinding() {
      ActivityForgetPwdBinding binding = ActivityForgetPwdBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater())");
      return binding;
   }

   @Override
   public void initViews(@Nullable Bundle bundle) {
      // The cast relies on the view model being the ForgetPwdViewModel given in createPresenter.
      // checkNotNull throws if createPresenter has not run yet.
      BasePresenter basePresenter = this.presenter;
      Intrinsics.checkNotNull(basePresenter);
      ((ForgetPwdViewModel)basePresenter.getViewModel()).setBinding(this.getBinding());
   }

   @Override
   public void onAfterCreate() {
      this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      // The activity itself is the listener for submitButton; onClick below filters by view id.
      this.getBinding().submitButton.setOnClickListener(this);
      this.getBinding().toolbar.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            onBackClick(ForgetPwdActivity.this, view);
         }
      });
   }

   @Override
   public void onClick(@NotNull View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Only a view whose id is tvLogin triggers sending the code; clicks from views with other
      // ids do nothing.
      if (v.getId() == R.id.tvLogin) {
         this.checkPhoneAndSendCode();
      }

   }

   /**
    * Reads the phone from passwordInput, the password from codeInput and the code from phoneInput.
    * Checks run in order: phone or password empty, phone format, code empty, password shorter than
    * 8. The first failure toasts and stops, so a 7-character password with a valid phone and code
    * gets only the length toast.
    */
   public final void onResetPwdClick(@Nullable View view) {
      String phone = this.getBinding().passwordInput.getText().toString();
      String password = String.valueOf(this.getBinding().codeInput.getText());
      String code = String.valueOf(this.getBinding().phoneInput.getText());
      if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
         ToastUtil.showToast("手机号码或密码不能为空!");
      } else if (!RegexUtils.isMobileSimple(phone)) {
         ToastUtil.showToast("手机号码格式不正确");
      } else if (StringUtils.isEmpty(code)) {
         ToastUtil.showToast("验证码不能为空!");
      } else if (password.length() < 8) {
         ToastUtil.showToast("密码不能少于8位");
      } else {
         // The phone number is stored as both login name and phone.
         UserBean userBean = new UserBean();
         userBean.setLoginName(phone);
         userBean.setPhone(phone);
         userBean.setPassword(password);
         userBean.setCode(code);
         ForgetPwdPresenter forgetPwdPresenter = this.presenter;
         Intrinsics.checkNotNull(forgetPwdPresenter);
         forgetPwdPresenter.resetPassword(userBean);
      }
   }
}
