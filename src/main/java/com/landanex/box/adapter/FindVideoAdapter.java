/*
 * Renders grouped video sections; each outer row holds a tag label and a nested vertical
 * RecyclerView. fillData builds a fresh FindVideoItemAdapter for the row, loads the group's data
 * into it through updateItems with refresh set, and attaches it to the nested list.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import app.util.UiUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.data.FindListData;
import com.landanex.box.entity.model.FindBean;
import com.landanex.lib.widgets.RecyclerItemDecoration;

import java.util.List;

public class FindVideoAdapter extends BGARecyclerViewAdapter<FindListData> {

    public FindVideoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_find_video_list);
    }

    /**
     * With refresh true, the adapter is cleared before adding, so it ends up holding exactly the
     * given items. With refresh false, the items are appended to what is already there.
     */
    public void updateItems(FindVideoItemAdapter adapter, List<FindBean> list, boolean refresh) {
        if (refresh) {
            adapter.clear();
            adapter.addNewData(list);
        } else {
            adapter.addMoreData(list);
        }
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FindListData model) {
        RecyclerView recyclerView = helper.getView(R.id.item_rv);
        // A nested list with no adapter yet has never been bound, so the 5dp spacing decoration is
        // added once per view. Adding it on every bind would stack the spacing on recycled rows.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(new RecyclerItemDecoration(0, UiUtils.dpToPx(mContext, 5), 0, UiUtils.dpToPx(mContext, 5)));
            recyclerView.setNestedScrollingEnabled(false);
        }

        helper.setText(R.id.text, "#"+model.getTypeName()); //标签
        // A new inner adapter is made on every bind and replaces whatever a recycled row held
        // before.
        FindVideoItemAdapter okAdapter = new FindVideoItemAdapter(recyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        updateItems(okAdapter, model.getData(), true);
        recyclerView.setAdapter(okAdapter);
        // The nested list is kept unfocusable so it does not take focus away from the outer list.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);

        okAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
            }
        });
    }

}
