/*
 * Binds FindBean tracks to audio player cards. Each card has a scrolling "title - author" line, a
 * cover image, a blurred copy of the same image as its background, and a wave animation with a
 * play icon shown only on the track that is playing now. Playing state is read from the
 * AudioPlayManager singleton only during binding. The rows must therefore be bound again, for
 * example by notifying the adapter, before the animation moves to another track.
 */
package com.landanex.box.adapter;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.audioplayer.AudioPlayManager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.widgets.WaveView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.request.RequestOptions;

import app.util.TransitionOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MusicAdapter extends BGARecyclerViewAdapter<FindBean> {
    /**
     * A marquee only scrolls on a single-line TextView that is selected or focused.
     * setSelected(true) starts it without the view needing real focus.
     */
    public final void enableMarquee(TextView view) {
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setSingleLine(true);
        view.setSelected(true);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }


    @Override
    public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable FindBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        enableMarquee(tvTitle);
        // For example, title "Rain" and author "Lee" produce "Rain - Lee".
        tvTitle.setText((new StringBuilder()).append(item != null ? item.getTitle() : null).append(" - ").append(item != null ? item.getAuthor() : null).toString());
        Glide.with(mContext).load(item != null ? item.getBackground() : null).transition(TransitionOptions.DEFAULT).into(helper.getImageView(R.id.iv_cover)
        );
        ImageView ivPlayIcon = (LottieAnimationView) helper.getView(R.id.iv_play_icon);
        WaveView waveView = (WaveView) helper.getView(R.id.waveView);
        AudioPlayManager manager = AudioPlayManager.INSTANCE;
        FindBean playingBean = manager.getPlayingBean();
        // A row counts as playing only when three things hold: the manager has a current bean,
        // that bean's URL equals this item's URL, and the manager reports playing. A paused
        // current track therefore gets the stopped, hidden wave.
        if (playingBean != null && Intrinsics.areEqual(item != null
                ? item.getUrl() : null, playingBean.getUrl()) && manager.isPlaying()) {
            waveView.start();
            waveView.setVisibility(View.VISIBLE);
            ivPlayIcon.setVisibility(View.VISIBLE);
        } else {
            // This branch stops and hides the wave so that recycled rows do not keep animating for
            // a different track.
            waveView.stop();
            waveView.setVisibility(View.GONE);
            ivPlayIcon.setVisibility(View.GONE);
        }
        // The background address is loaded a second time. A 0.15 thumbnail (a preview at 15% size)
        // is shown first, then the image is blurred by BlurTransformation with radius 15 after
        // downsampling by 3.
        Glide.with(mContext)
                .load(item != null ? item.getBackground() : null)
                .thumbnail(0.15f)
                .transition(TransitionOptions.DEFAULT)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 3)))
                .into(helper.getImageView(R.id.iv_background));
    }

    public MusicAdapter(@Nullable RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_audioplayer);
    }
}
