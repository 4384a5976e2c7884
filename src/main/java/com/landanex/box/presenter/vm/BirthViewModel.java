/*
 * Shows birthday entries in a recycler view and routes edit and delete actions to a listener set
 * by the owner. On refresh, updateList replaces the data and then attaches item handlers: a tap
 * opens the add screen for that entry, and a long press opens a popup with delete and edit
 * choices. Loading more only appends, so the click handlers exist only after at least one refresh
 * call.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.zyyoona7.popup.EasyPopup;

import app.util.ResourceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityBirthDayListBinding;
import com.landanex.box.entity.model.BirthBean;
import com.landanex.box.function2.BirthDayAddActivity;

import java.util.List;

public class BirthViewModel extends BaseViewModel {

    public ActivityBirthDayListBinding binding;
    public RvAdapter adapter;
    /**
     * Receives edit and delete requests from the popup; it may be null, in which case those taps
     * only close the popup.
     */
    public BirthActionListener listener;


    /**
     * A static accessor that lets the anonymous listeners reach the adapter at click time.
     */
    public static RvAdapter getAdapter(BirthViewModel birthViewModel) {
        return birthViewModel.adapter;
    }

    public interface BirthActionListener {
        void onEdit(BirthBean birthBean);

        void onDelete(String id);
    }

    public void setListener(BirthActionListener listener) {
        this.listener = listener;
    }

    public BirthViewModel(ActivityBirthDayListBinding binding) {
        this.binding = binding;
        adapter = new RvAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onDeleteClick(EasyPopup dialog, BirthBean birthBean, View view) {
        // The popup is dismissed before the listener runs, whether or not a listener is set; the
        // same order holds in onEditClick.
        dialog.dismiss();
        if (listener != null) {
            listener.onDelete(birthBean.getId());
        }
    }

    private void onEditClick(EasyPopup dialog, BirthBean birthBean, View view) {

        dialog.dismiss();
        if (listener != null) {
            listener.onEdit(birthBean);
        }
    }

    public void showActionDialog(Context activity, View view, BirthBean birthBean) {
        EasyPopup dialog = new EasyPopup(activity).setContentView(R.layout.view_action_sheet)
                .setFocusAndOutsideEnable(true).apply();
        TextView textView = (TextView) dialog.findViewById(R.id.tv_delete);
        TextView textView1 = (TextView) dialog.findViewById(R.id.tv_edit);
        textView.setOnClickListener(v -> {
            onDeleteClick(dialog, birthBean, v);
        });
        textView1.setOnClickListener(v -> {
            onEditClick(dialog, birthBean, v);
        });
        // The popup is placed relative to the long-pressed item view.
        dialog.showAtAnchorView(view, 1, 0, 0, 0);
    }

    public void updateList(Activity activity, boolean isRefresh, List<BirthBean> birthBeans) {
        if (isRefresh) {
            adapter.setData(birthBeans);
            // Listeners are set again on every refresh. They read the entry through the adapter at
            // click time, so they follow the adapter's current data rather than the list passed in
            // here.
            adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
                @Override
                public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                    // Passes both the entry's type and the entry itself to the add screen.
                    BirthDayAddActivity.start(activity, getAdapter(BirthViewModel.this).getItem(position).getType(), getAdapter(BirthViewModel.this).getItem(position));
                }
            });
            adapter.setOnRVItemLongClickListener(new BGAOnRVItemLongClickListener() {
                @Override
                public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
                    showActionDialog(activity, itemView, getAdapter(BirthViewModel.this).getItem(position));
                    // Returning true marks the long press as consumed.
                    return true;
                }
            });
        } else {
            // Appends only; the listeners from the last refresh stay in place.
            adapter.addMoreData(birthBeans);
        }
    }


    /**
     * A non-static inner adapter that binds each entry to item_birth: the name, a 生日 label with
     * the birth date, and a gender icon.
     */
    public class RvAdapter extends BGARecyclerViewAdapter<BirthBean> {

        public RvAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_birth);
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, BirthBean item) {
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_time, "生日：" + item.getBirthDate());
            // Gender 0 (男, as BirthBean documents it) shows the boy icon; every other value,
            // including unknown ones, shows the girl icon.
            helper.setImageBitmap(R.id.img_sex, ResourceUtils.getBitmap(item.getGender() == 0 ? R.mipmap.boy : R.mipmap.gril));
        }
    }
}
