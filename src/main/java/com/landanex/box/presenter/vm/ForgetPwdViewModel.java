/*
 * Holds the forgot-password screen binding and starts a countdown on its submit button. setBinding
 * must come before startCountDown.
 */
package com.landanex.box.presenter.vm;

import app.common.CountDownButtonTimer;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityForgetPwdBinding;

public class ForgetPwdViewModel extends BaseViewModel {
    public ActivityForgetPwdBinding binding;

    public void setBinding(ActivityForgetPwdBinding binding) {
        this.binding = binding;
    }

    public CountDownButtonTimer timer;

    public void startCountDown() {
        // Each call replaces the field with a fresh timer.
        timer = new CountDownButtonTimer(binding.submitButton);
        timer.start();
    }
}
