/*
 * Creates the folder list's adapter and attaches it to the page's list; no layout manager is set
 * here.
 */
package com.landanex.box.record.presenter;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityAudioListBinding;
import com.landanex.box.record.adapter.AudioListAdapter;

/** The voice notebook's folder list. */
public class AudioListView extends BaseViewModel {
    private final AudioListAdapter adapter;

    public AudioListView(ActivityAudioListBinding binding) {
        adapter = new AudioListAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    public AudioListAdapter getAdapter() {
        return adapter;
    }
}
