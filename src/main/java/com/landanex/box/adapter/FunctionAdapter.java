/*
 * Lists function names given as plain strings. Each row is inflated from item_function, and the
 * string is written into its text view.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;

public class FunctionAdapter extends BGARecyclerViewAdapter<String> {

    public FunctionAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_function);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.text, model);
    }
}
