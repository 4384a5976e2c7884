/*
 * Shows height and weight records in a recycler view and sums up the first record of a refreshed
 * list in the header. The constructor builds the adapter, but it is attached only on refresh,
 * which also replaces the data; later calls append. Each row's more button opens a popup whose
 * edit and delete choices go to a listener set by the owner.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.zyyoona7.popup.EasyPopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityHeightWeightBinding;
import com.landanex.box.entity.model.BodyBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class BodyViewModel extends BaseViewModel {


    public BodyAdapter adapter;
    public ActivityHeightWeightBinding binding;
    public BodyActionListener listener;

    /**
     * Static bridges that let the inner adapter reach the outer formatter and listener.
     */
    public static String formatDateFor(BodyViewModel bodyViewModel, String createDate) {
        return bodyViewModel.formatDate(createDate);
    }

    public static BodyActionListener getListener(BodyViewModel bodyViewModel) {
        return bodyViewModel.listener;
    }

    public void setListener(BodyActionListener listener) {
        this.listener = listener;
    }

    public BodyViewModel(ActivityHeightWeightBinding binding) {
        this.binding = binding;
        // The adapter is not attached here; showList attaches it on each refresh.
        adapter = new BodyAdapter(binding.recyclerView);
    }

    public void showList(boolean isRefresh, List<BodyBean> list) {
        if (isRefresh) {
            adapter.setData(list);
            binding.recyclerView.setAdapter(adapter);
            // The first element fills the header: its height goes into avatarImage, its weight
            // into unitText and its formatted date into weightText.
            if (list.size() > 0) {
                binding.avatarImage.setText(list.get(0).getHeight() + " cm");
                binding.unitText.setText(list.get(0).getWeight() + " kg");
                binding.weightText.setText(formatDate(list.get(0).getCreateDate()));
            } else {
                // With no records, the header shows placeholder text and 今天 in place of a date.
                binding.avatarImage.setText("暂无记录");
                binding.unitText.setText("暂无记录");
                binding.weightText.setText("今天");
            }
        } else {
            // Load-more only appends, and the header keeps the values from the last refresh.
            adapter.addMoreData(list);
        }
    }

    /**
     * Converts a yyyy-MM-dd HH:mm string to MM/dd, so a value with month 03 and day 05 becomes
     * 03/05. A string that fails to parse prints its stack trace and gives an empty result.
     */
    public final String formatDate(String dateString) {
        // Both formatters are created on each call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd");
        String dateStr = "";
        try {
            dateStr = sdf2.format(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    public interface BodyActionListener {
        void onEdit(BodyBean bodyBean);

        void onDelete(String id);
    }


    public class BodyAdapter extends BGARecyclerViewAdapter<BodyBean> {

        public BodyAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_body);
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, final BodyBean item) {

            helper.setText(R.id.tv_height, item.getHeight() + " cm");
            helper.setText(R.id.tv_wight, item.getWeight() + " kg");
            helper.setText(R.id.tv_date, formatDateFor(BodyViewModel.this, item.getCreateDate()));
            // Only the more button opens the action popup, and the popup uses the adapter's
            // context.
            helper.getView(R.id.fl_more).setOnClickListener(v -> onRowClick(item, v));
        }


        private void onRowClick(BodyBean item, View view) {
            showActionDialog(mContext, view, item);
        }


        public void showActionDialog(Context activity, View view, BodyBean bodyBean) {
            EasyPopup dialog = new EasyPopup(activity).setContentView(R.layout.view_action_sheet)
                    .setFocusAndOutsideEnable(true).apply();
            TextView textView = (TextView) dialog.findViewById(R.id.tv_delete);
            TextView textView1 = (TextView) dialog.findViewById(R.id.tv_edit);
            textView.setOnClickListener(v -> {
                onDeleteClick(dialog, bodyBean, v);
            });
            textView1.setOnClickListener(v -> {
                onEditClick(dialog, bodyBean, v);
            });
            dialog.showAtAnchorView(view, 1, 0, 0, 0);
        }


        private void onEditClick(EasyPopup dialog, BodyBean bodyBean, View view) {
            // Each choice dismisses the popup first and then calls the listener only if one is
            // set; delete passes just the entry's id.
            dialog.dismiss();
            if (getListener(BodyViewModel.this) != null) {
                getListener(BodyViewModel.this).onEdit(bodyBean);
            }
        }

        private void onDeleteClick(EasyPopup dialog, BodyBean bodyBean, View view) {
            dialog.dismiss();
            if (getListener(BodyViewModel.this) != null) {
                getListener(BodyViewModel.this).onDelete(bodyBean.getId());
            }
        }
    }
}
