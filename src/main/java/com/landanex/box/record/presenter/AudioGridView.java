/*
 * Wires the grid page's list: it builds the adapter, hands it the screen width, lays items out
 * three to a row and sets the toolbar's right text.
 */
package com.landanex.box.record.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityAudioGridBinding;
import com.landanex.box.record.adapter.AudioGridAdapter;

/** The notes of one folder, three covers a row, and the toolbar's record action. */
public class AudioGridView extends BaseViewModel {
    private final AudioGridAdapter adapter;

    public AudioGridView(ActivityAudioGridBinding binding) {
        adapter = new AudioGridAdapter(binding.recyclerView);
        // Screen width in pixels, passed on for the adapter's own sizing; GridLayoutManager splits
        // the list's width evenly over the three columns.
        adapter.gridWidth = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.titleBar.setRightTitleText("录音");
    }

    public AudioGridAdapter getAdapter() {
        return adapter;
    }
}
