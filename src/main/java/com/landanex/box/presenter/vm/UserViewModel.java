/*
 * Takes an ActivityUserBinding in its constructor and ignores it, adding no state or behaviour.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityUserBinding;

public class UserViewModel extends BaseViewModel {


    public UserViewModel(ActivityUserBinding binding) {
    }
}
