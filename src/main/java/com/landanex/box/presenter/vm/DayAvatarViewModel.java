/*
 * Shows the daily avatar images in the screen's recycler view.
 */
package com.landanex.box.presenter.vm;

import com.landanex.box.adapter.DayAvatarAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityDayAvatarBinding;
import com.landanex.box.entity.model.DayImageBean;

import java.util.List;

public class DayAvatarViewModel extends BaseViewModel {

    public ActivityDayAvatarBinding binding;
    public DayAvatarAdapter adapter;

    public DayAvatarViewModel(ActivityDayAvatarBinding binding) {
        this.binding = binding;
    }

    public void setImages(List<DayImageBean> avatars) {
        // Only the first call creates, attaches and fills the adapter; later calls find it
        // non-null and leave the shown images unchanged.
        if (adapter == null) {
            adapter = new DayAvatarAdapter(binding.recyclerView);
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(avatars);
        }
    }
}
