/*
 * Takes a FragmentMineBinding in its constructor and ignores it, adding no state or behaviour.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentMineBinding;

public class MineViewModel extends BaseViewModel {
    public MineViewModel(FragmentMineBinding binding) {

    }
}
