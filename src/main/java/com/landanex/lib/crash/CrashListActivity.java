/*
 * Lists every stored crash with its date and content through CrashAdapter, which is loaded from
 * CrashStore.getAll in onCreate. Tapping an item opens CrashInfoActivity with that entry's id. The
 * title bar's right action deletes all stored crashes and empties the displayed list.
 */
package com.landanex.lib.crash;

import com.landanex.lib.crash.CrashStore;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.lib.BaseActivity;
import com.landanex.lib.entity.CrashBean;

import com.landanex.lib.databinding.ActivityCrashListBinding;

import com.landanex.lib.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashListActivity extends BaseActivity<ActivityCrashListBinding> {

    public static final void openCrashDetail(CrashListActivity activity, CrashAdapter rvAdapter, ViewGroup parent, View view, int position) {
        Intent intent = new Intent(activity, CrashInfoActivity.class);
        // CrashInfoActivity reads this key with getLongExtra, so the id has to be stored as a
        // long; position indexes the adapter's current data.
        intent.putExtra("id", rvAdapter.getItem(position).getId());
        activity.startActivity(intent);
    }

    public static final void clearCrashList(CrashAdapter rvAdapter, View e) {
        // Both the store and the adapter are cleared, so the list is empty now and stays empty
        // when it is reopened.
        CrashStore.clearAll();
        rvAdapter.clear();
    }

    @Override
    public @NotNull ActivityCrashListBinding getViewBinding() {
        ActivityCrashListBinding binding = ActivityCrashListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CrashAdapter rvAdapter = new CrashAdapter(((ActivityCrashListBinding) getBinding()).recyclerView);
        ((ActivityCrashListBinding) getBinding()).recyclerView.setAdapter(rvAdapter);
        rvAdapter.setData(CrashStore.getAll());
        // The listener captures this same adapter, so a tapped position resolves against the rows
        // on screen.
        rvAdapter.setOnRVItemClickListener((parent, view, position) -> openCrashDetail(this, rvAdapter, parent, view, position));
        ((ActivityCrashListBinding) getBinding()).titleBar.setRightTitleClickListener(view -> clearCrashList(rvAdapter, view));
    }

    /**
     * Inner adapter that binds each CrashBean to the item_list_crash row, putting its date in
     * tvTime and its content in tvContent.
     */
    public final class CrashAdapter extends BGARecyclerViewAdapter<CrashBean> {
        public CrashAdapter(@Nullable RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_list_crash);
        }

        /**
         * Left empty because no child views need listeners; whole-row taps go through
         * setOnRVItemClickListener.
         */
        @Override
        public void setItemChildListener(@NotNull BGAViewHolderHelper helper, int viewType) {
        }

        @Override
        public void fillData(@NotNull BGAViewHolderHelper helper, int position, @NotNull CrashBean model) {
            helper.setText(R.id.tvTime, model.getDate());
            helper.setText(R.id.tvContent, model.getContent());
        }
    }
}
