/*
 * A view model built from the birthday-add screen binding; it keeps no fields.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityBirthDayAddBinding;

public class AddBirthViewModel extends BaseViewModel {

    public AddBirthViewModel(ActivityBirthDayAddBinding binding) {
    }
}
