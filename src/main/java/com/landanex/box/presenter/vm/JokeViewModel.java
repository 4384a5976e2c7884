/*
 * Creates a JokeAdapter over the binding's recycler view and attaches it in the constructor;
 * getAdapter returns that adapter for callers to fill, and the binding is not stored.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.adapter.JokeAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityJokeBinding;

public class JokeViewModel extends BaseViewModel {

    public JokeAdapter adapter;

    public JokeViewModel(ActivityJokeBinding binding) {

        adapter = new JokeAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }


    public JokeAdapter getAdapter() {
        return adapter;
    }
}
