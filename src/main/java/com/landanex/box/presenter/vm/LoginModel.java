package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;

/**
 * 登录页面的数据模型: the loading and page states of BaseViewModel.
 */
public class LoginModel extends BaseViewModel {
}
