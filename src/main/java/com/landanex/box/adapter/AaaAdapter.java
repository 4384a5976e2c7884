package com.landanex.box.adapter;

import recycler.ViewHolderHelper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

public class AaaAdapter extends BGARecyclerViewAdapter<String> {


    protected AaaAdapter() {
        // A null list is passed, so data has to be set before use.
        super(null);
    }

    @Override
    public void fillData(ViewHolderHelper helper, int position, String model) {

    }
}
