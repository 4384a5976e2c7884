/*
 * Takes a FragmentMeBinding but neither stores nor uses it, and adds nothing else.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentMeBinding;

public class MeViewModel extends BaseViewModel {

    public MeViewModel(FragmentMeBinding binding) {
    }
}
