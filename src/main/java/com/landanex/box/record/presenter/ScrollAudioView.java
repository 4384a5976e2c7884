/*
 * Builds the scrolling list's adapter and gives the list a LinearLayoutManager, which lays notes
 * out vertically by default.
 */
package com.landanex.box.record.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityScrollAudioBinding;
import com.landanex.box.record.adapter.ScrollAudioAdapter;

/** One note a page, paged vertically; the page reads the adapter back from the list. */
public class ScrollAudioView extends BaseViewModel {
    private final ScrollAudioAdapter adapter;

    public ScrollAudioView(ActivityScrollAudioBinding binding) {
        // The page can get this adapter either through getAdapter or back from rvAudio.
        adapter = new ScrollAudioAdapter(binding.rvAudio);
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvAudio.setAdapter(adapter);
    }

    public ScrollAudioAdapter getAdapter() {
        return adapter;
    }
}
