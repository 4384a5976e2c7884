/*
 * Binds each audio folder to a row of the list layout, writing the folder's name into its text
 * view and nothing else.
 */
package com.landanex.box.record.adapter;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.R;
import com.landanex.box.entity.model.AudioFolderBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioListAdapter
        extends BGARecyclerViewAdapter<AudioFolderBean>
{
    @Override
    public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable AudioFolderBean bean) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // A null bean still binds the row, passing null to setText rather than skipping it.
        helper.setText(R.id.text, bean != null ? bean.getName() : null);
    }

    public AudioListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.audio_item_list_audio);
    }
}
