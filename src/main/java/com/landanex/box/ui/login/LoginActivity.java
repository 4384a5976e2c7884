/*
 * Login screen that binds a fresh UserBean, the presenter and the presenter's binding model into
 * the layout. The login button trims the phone and password fields, and if both are non-empty it
 * fills the bound user and hands it to the presenter's login. The primary link opens registration.
 * A touch while a view has focus only hides the soft keyboard. initViews dereferences
 * mLoginPresenter, so createPresenter must already have set it.
 */
package com.landanex.box.ui.login;

import app.presenter.LoginPresenter;

import com.landanex.box.R;
import com.landanex.box.databinding.ActivityLoginBinding;

import com.landanex.box.presenter.vm.LoginModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.entity.model.UserBean;

import app.util.StringUtils;
import app.util.ToastUtil;

import com.landanex.lib.base.BasePresenter;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    public LoginPresenter mLoginPresenter;
    public UserBean mUser;


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //使状态栏透明
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // One UserBean instance is bound to the layout and is also the object filled and sent on
        // submit, so the view and the login request share it.
        mUser = new UserBean();
        getBinding().setUser(mUser);
        getBinding().setPresenter(mLoginPresenter);
        getBinding().setBindingModel(mLoginPresenter.getBindingModel());
        getBinding().primaryLink.setOnClickListener(this);
        getBinding().secondaryLink.setOnClickListener(this);
        getBinding().loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone=getBinding().phoneInput.getText().toString().trim();
                String passWord=getBinding().passwordInput.getText().toString().trim();
                // The check runs on trimmed text, so whitespace-only input such as "  " becomes ""
                // and shows the toast instead of calling login.
                if(!StringUtils.isEmpty(phone)&&!StringUtils.isEmpty(passWord)){
                    mUser.setLoginName(phone);
                    mUser.setPassword(passWord);
                    mUser.setDevice("1");
                    mLoginPresenter.login(mUser);
                }else{
                    ToastUtil.toast("手机号码或密码不能为空");
                }


            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        // The presenter is created only on the first call; later calls return the stored instance,
        // so the binding and the click handler use the same presenter.
        if (mLoginPresenter == null) {
            return mLoginPresenter = new LoginPresenter(this, new LoginModel());
        }
        return mLoginPresenter;
    }

    @Override
    public void onClick(View view) {
        // 注册入口
        if (view.getId() == R.id.primaryLink) {
            // A tap on the primary link opens the registration screen.
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    }


    /**
     * When a view has focus, the touch is consumed by hiding the keyboard, and
     * hideSoftInputFromWindow's result is returned instead of calling super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*触屏监听键盘*/
        if (this.getCurrentFocus() != null) {
            /*点击空白位置 隐藏键盘*/
            return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        // Reached only when nothing has focus, so the default touch handling applies.
        return super.onTouchEvent(event);
    }

}
