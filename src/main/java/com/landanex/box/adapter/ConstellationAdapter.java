/*
 * Lists constellations with the BGA recycler adapter. Each row is inflated from item_constellation
 * and filled with the entry's name and date text.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.ConstellationBean;

public class ConstellationAdapter extends BGARecyclerViewAdapter<ConstellationBean> {

    public ConstellationAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_constellation);
    }

    /**
     * Only two text views are set, and both are overwritten on every bind, so a recycled row
     * carries nothing over from its previous item.
     */
    @Override
    public void fillData(BGAViewHolderHelper helper, int position, ConstellationBean model) {
        helper.setText(R.id.name, model.getName());
        helper.setText(R.id.date, model.getDate());
    }

}
