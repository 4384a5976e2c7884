/*
 * Shows idiom results in a list and toggles an empty-state text. setAdapter must be called before
 * updateList, which otherwise dereferences a null adapter.
 */
package com.landanex.box.presenter.vm;

import android.view.View;

import com.landanex.box.adapter.IdiomListAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityIdiomBinding;
import com.landanex.box.entity.data.IdiomListData;

public class IdiomViewModel extends BaseViewModel {

    public IdiomListAdapter adapter;
    public ActivityIdiomBinding binding;

    public IdiomViewModel(ActivityIdiomBinding binding) {
        this.binding = binding;
    }

    public void updateList(IdiomListData body) {
        adapter.setData(body.getData());
        // The text view is visible only when the result list has no entries.
        binding.textView.setVisibility(body.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setAdapter(IdiomListAdapter adapter) {
        this.adapter = adapter;
    }
}
