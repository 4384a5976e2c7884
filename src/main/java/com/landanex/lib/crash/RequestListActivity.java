/*
 * Shows stored request records in a list that is built from RequestStore when the screen is
 * created. onCreate makes one RequestAdapter, fills it from RequestStore.getAll(), and passes that
 * same adapter to both listeners. Tapping a row opens RequestInfoActivity with the tapped record's
 * id. The title bar's right action empties the store and then the adapter.
 */
package com.landanex.lib.crash;

import com.landanex.lib.crash.RequestStore;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib.databinding.ActivityRequestListBinding;

import com.landanex.lib.BaseActivity;
import com.landanex.lib.entity.DataBean;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.landanex.lib.R;

public final class RequestListActivity extends BaseActivity<ActivityRequestListBinding> {

    private void openRequestInfo(RequestAdapter rvAdapter, ViewGroup viewGroup, View view, int position) {
        Intent intent = new Intent(this, RequestInfoActivity.class);
        // The position comes from the adapter's click callback, so getItem returns the record
        // shown in the tapped row.
        intent.putExtra("id", rvAdapter.getItem(position).getId());
        startActivity(intent);
    }

    private void onClearClick(RequestAdapter rvAdapter, View view) {
        // Both calls are needed: clearAll empties the stored records, while the adapter's clear
        // only empties the rows on screen.
        RequestStore.clearAll();
        rvAdapter.clear();
    }

    @Override
    @NotNull
    public ActivityRequestListBinding getViewBinding() {
        return ActivityRequestListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestAdapter rvAdapter = new RequestAdapter(getBinding().recyclerView);
        getBinding().recyclerView.setAdapter(rvAdapter);
        // The records are read once, here, so records stored later do not appear while this
        // activity instance is alive.
        rvAdapter.setData(RequestStore.getAll());
        rvAdapter.setOnRVItemClickListener((group, view, position) -> openRequestInfo(rvAdapter, group, view, position));
        getBinding().titleBar.setRightTitleClickListener(v -> onClearClick(rvAdapter, v));
    }

    public final class RequestAdapter extends BGARecyclerViewAdapter<DataBean> {

        public RequestAdapter(@Nullable RecyclerView recycler) {
            super(recycler, R.layout.item_list_request);
        }

        @Override
        public void fillData(@NotNull BGAViewHolderHelper helper, int position, @NotNull DataBean model) {
            helper.setText(R.id.tvTime, model.getDate());
            String path = model.getUrl();
            // Highlight the query part of the URL
            if (StringsKt.indexOf(path, "?", 0, false) != -1) {
                String startStr = path.substring(0, StringsKt.indexOf(path, "?", 0, false));
                String endStr = path.substring(StringsKt.indexOf(path, "?", 0, false), path.length());
                String content = startStr + "<font color='#e87400'>" + endStr + "</font>";
                helper.setText(R.id.tvContent, Html.fromHtml(content));
            } else {
                // With no '?', the URL is set as plain text and is not parsed as HTML.
                helper.setText(R.id.tvContent, path);
            }
        }

        @Override
        public void setItemChildListener(@NotNull BGAViewHolderHelper helper, int viewtype) {
            // No child views need listeners.
        }
    }
}
