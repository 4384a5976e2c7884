/*
 * Takes a FragmentSetBinding but neither stores nor uses it, and adds nothing else.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentSetBinding;

public class SetViewModel extends BaseViewModel {

    public SetViewModel(FragmentSetBinding binding) {
    }
}
