/*
 * Attaches a FindVideoAdapter to the binding's recycler view at construction. getAdapter also
 * switches the status view to its content state on every call, so fetching the adapter to fill it
 * reveals the list.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.adapter.FindVideoAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentVideoFindBinding;

public class VideoViewModel extends BaseViewModel {

    public FragmentVideoFindBinding binding;

    public FindVideoAdapter adapter;

    public VideoViewModel(FragmentVideoFindBinding binding) {
        this.binding = binding;
        adapter = new FindVideoAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    public FindVideoAdapter getAdapter() {
        binding.statusView.showContent();
        return adapter;
    }

}
