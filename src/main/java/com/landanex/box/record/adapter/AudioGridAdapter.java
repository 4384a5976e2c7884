/*
 * Binds each audio item to a grid cell: the title text, the creation date shortened to month/day,
 * and a cover image loaded through Glide with all disk caching. It then sizes the cover from the
 * adapter's gridWidth.
 */
package com.landanex.box.record.adapter;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.ViewUtils;
import app.util.DateUtils;

import androidx.appcompat.widget.AppCompatImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.landanex.box.R;
import com.landanex.box.entity.model.AudioBean;

import java.text.ParseException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioGridAdapter
        extends BGARecyclerViewAdapter<AudioBean>
{
    /**
     * Full width in pixels available to the grid. Callers must set it before rows bind, because at
     * its default of 0 every cover gets a size of 0 by 0.
     */
    public int gridWidth;

    @Override
    public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable AudioBean bean) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setText(R.id.agreementText, bean != null ? bean.getTitle() : null);
        try {
            // The stored date is parsed with the shared date-time format. If parsing fails, the
            // stack trace is printed and the date text keeps whatever it held before.
            helper.setText(R.id.dateText, DateUtils.formatDateOrEmpty(DateUtils.dateTimeFormat.parse(bean != null ? bean.getCreateDate() : null), "MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        AppCompatImageView view = helper.getView(R.id.coverImage);
        ((RequestBuilder) Glide.with(mContext)
                .load(bean != null ? bean.getImage() : null)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
        // three items per row, each cover 1.4 times as tall as it is wide
        int itemWidth = gridWidth / 3;
        // Integer arithmetic truncates: a gridWidth of 1000 gives a cover 333 wide and 333 * 14 /
        // 10 = 466 tall.
        ViewUtils.setSize(view, itemWidth, itemWidth * 14 / 10);
    }

    public AudioGridAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.audio_item_grid);
    }
}
