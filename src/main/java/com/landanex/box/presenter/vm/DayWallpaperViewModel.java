/*
 * Shows the daily wallpaper images in the screen's recycler view.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.adapter.DayWallpaperAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityDayWallpaperBinding;
import com.landanex.box.entity.model.DayImageBean;

import java.util.List;

public class DayWallpaperViewModel extends BaseViewModel {

    public ActivityDayWallpaperBinding binding;
    public DayWallpaperAdapter adapter;

    public DayWallpaperViewModel(ActivityDayWallpaperBinding binding) {
        this.binding = binding;
    }

    public void setImages(List<DayImageBean> wallpapers) {
        // Only the first call creates, attaches and fills the adapter; later calls find it
        // non-null and leave the shown wallpapers unchanged.
        if (adapter == null) {
            adapter = new DayWallpaperAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(wallpapers);
        }
    }
}
