/*
 * Lists ImageListBean rows and opens the tapped row's type as an image grid. The constructor
 * attaches a WallpaperTypeAdapter and routes row taps to onItemClick, which starts
 * ImageGridActivity2 with the title and id of that row's type bean. getAdapter switches the status
 * view to content on each call, and getItems reads the adapter's own list.
 */
package com.landanex.box.presenter.vm;

import android.view.View;
import android.view.ViewGroup;

import com.landanex.box.adapter.WallpaperTypeAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentWallpaperBinding;
import com.landanex.box.entity.model.ImageListBean;
import com.landanex.box.function2.imagetype.ImageGridActivity2;

import java.util.List;

public class WallpaperViewModel extends BaseViewModel {

    public FragmentWallpaperBinding binding;

    public WallpaperTypeAdapter adapter;

    public WallpaperViewModel(FragmentWallpaperBinding binding) {
        this.binding = binding;

        adapter = new WallpaperTypeAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener((parent, itemView, position) -> {
            onItemClick(parent, itemView, position);
        });
    }

    private void onItemClick(ViewGroup parent, View itemView, int position) {
        // A fixed false goes in the first flag, where ImageTypeViewModel2 forwards the "selectBg"
        // extra instead.
        ImageGridActivity2.start(getActivity(), false, adapter.getItem(position).getTypeBean().getTitle(),
                adapter.getItem(position).getTypeBean().getId());
    }

    public WallpaperTypeAdapter getAdapter() {
        binding.statusView.showContent();
        return adapter;
    }

    /** The rows the adapter shows (its own list). */
    public List<ImageListBean> getItems() {
        return adapter.getData();
    }
}
