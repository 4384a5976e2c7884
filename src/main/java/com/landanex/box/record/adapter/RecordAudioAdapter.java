package com.landanex.box.record.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.landanex.box.R;
import com.landanex.box.record.presenter.RecordPresenterImpl;

import java.io.File;

/** The record page's takes, the one playing marked; its play button reports as an item child. */
public class RecordAudioAdapter extends BGARecyclerViewAdapter<File> {
    private int playing = -1;

    public RecordAudioAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.record_audio_item);
    }

    /** Reads the takes again from the take directory. */
    public void refreshData() {
        setData(RecordPresenterImpl.takes(mContext));
    }

    /** Marks the take at position as playing (-1: none). */
    public void updateProgress(int position) {
        playing = position;
        notifyDataSetChanged();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.iv_play);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, File take) {
        helper.setText(R.id.tv_name, "录音 " + (position + 1));
        helper.setBackgroundColor(R.id.tv_name, position == playing ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
    }
}
