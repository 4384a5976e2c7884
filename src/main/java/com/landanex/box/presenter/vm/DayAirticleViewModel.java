/*
 * A view model built from the daily article screen binding; it holds no fields.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityArticleBinding;

public class DayAirticleViewModel extends BaseViewModel {

    public DayAirticleViewModel(ActivityArticleBinding binding) {
    }
}
