/*
 * Creates an IntroduceAdapter for the binding's recycler view and attaches it at construction;
 * getAdapter hands that adapter to callers, and the binding itself is not kept.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.adapter.IntroduceAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityIntroduceBinding;

public class IntroduceViewModel extends BaseViewModel {

    public IntroduceAdapter adapter;

    public IntroduceViewModel(ActivityIntroduceBinding binding) {
        adapter = new IntroduceAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    public IntroduceAdapter getAdapter() {
        return adapter;
    }
}
