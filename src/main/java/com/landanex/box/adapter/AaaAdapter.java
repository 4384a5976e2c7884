/*
 * Declares a string-typed adapter on the BGA recycler base; its protected constructor hands null
 * to the base, so only this package or a subclass can create it.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

public class AaaAdapter extends BGARecyclerViewAdapter<String> {


    protected AaaAdapter() {
        super(null);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String model) {

    }
}
