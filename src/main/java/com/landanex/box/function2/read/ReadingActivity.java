/*
 * Shows a recommended reading list. A RecommendPresenter is created once around a view model built
 * from this activity and its binding. initViews then asks that view model to set up the list.
 */
package com.landanex.box.function2.read;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityReadingBinding;
import com.landanex.box.presenter.vm.RecommendViewModel;

import app.presenter.RecommendPresenter;

public class ReadingActivity extends BaseActivity<ActivityReadingBinding> {
    
    public RecommendPresenter presenter;
    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) {
            presenter = new RecommendPresenter(this, new RecommendViewModel(getActivity(), getBinding()));
        }
        return presenter;
    }
    
    @Override
    public ActivityReadingBinding getViewBinding() {
        return ActivityReadingBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter must already exist here, which relies on createPresenter having run before
        // initViews.
        presenter.getViewModel().setupList(getActivity());
    }
    
    
}
