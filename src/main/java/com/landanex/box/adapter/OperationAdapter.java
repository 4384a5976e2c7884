/*
 * Shows each plain string as an operation name in a row.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;

public class OperationAdapter extends BGARecyclerViewAdapter<String> {


    /**
     * Protected, so only subclasses and classes in this package can create it. It passes null up
     * as the RecyclerView.
     */
    protected OperationAdapter() {
        super(null);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, String item) {
        viewHolderHelper.setText(R.id.tv_operation_name, item);
    }
}
