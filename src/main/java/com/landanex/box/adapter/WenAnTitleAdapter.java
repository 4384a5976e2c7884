/*
 * Draws a tab-style list of copywriting titles in which one position is marked as selected. The
 * selected row gets a blue bold title, a visible underline and the white_bg_color background. All
 * other rows get black normal text on white.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.ResourceUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.WenAnTitleBean;

public class WenAnTitleAdapter extends BGARecyclerViewAdapter<WenAnTitleBean> {

    //记录选中的下标
    public int selectedPosition = 0;

    public WenAnTitleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.layout_item_wenan_title);
    }

    /**
     * notifyDataSetChanged redraws every row, because both the old and the new selected rows have
     * to change. The position is not range-checked.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, WenAnTitleBean item) {
        // INVISIBLE rather than GONE keeps the underline's space, so a row has the same height
        // whether or not it is selected.
        viewHolderHelper.setVisibility(R.id.title_line, selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        TextView textView = viewHolderHelper.getTextView(R.id.title);
        viewHolderHelper.setBackgroundColor(R.id.layout, selectedPosition == position ? ResourceUtils.getColor(R.color.white_bg_color) : Color.WHITE);
        // The underline colour is set on every row even while hidden, so the line is already blue
        // when the row becomes selected.
        viewHolderHelper.setBackgroundColor(R.id.title_line, Color.parseColor("#0098FF"));
        textView.setTextColor(selectedPosition == position ? Color.parseColor("#0098FF") : Color.BLACK);
        textView.setTypeface(Typeface.defaultFromStyle(selectedPosition == position ? Typeface.BOLD : Typeface.NORMAL));//加粗
        textView.setText(item.getTitle());
    }

}
