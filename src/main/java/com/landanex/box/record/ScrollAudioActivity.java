/*
 * Shows a paging list of audio items and, each time scrolling settles on a new first visible item,
 * plays that item's URL on the shared AudioPlayer singleton in a loop. initViews wires the back
 * button, makes the status bar translucent, takes the adapter already attached to rvAudio, snaps
 * the list to whole pages and installs the scroll listener. currentPosition remembers the last
 * item started, so repeated scroll-state changes on the same item do not restart it. Tapping any
 * item pauses the player, and onDestroy releases it.
 */
package com.landanex.box.record;

import com.landanex.box.record.adapter.ScrollAudioAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.entity.model.AudioBean;

import com.landanex.box.databinding.ActivityScrollAudioBinding;

import java.util.Objects;

import com.landanex.lib.base.BasePresenter;

import app.audioplayer.AudioPlayListener;
import app.audioplayer.AudioPlayer;

import com.landanex.box.record.presenter.ScrollAudioPresenter;
import com.landanex.box.record.presenter.ScrollAudioView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频列表
 */
public final class ScrollAudioActivity extends BaseActivity<ActivityScrollAudioBinding> {

    /**
     * Created lazily by createPresenter and reused on later calls.
     */
    public @Nullable ScrollAudioPresenter presenter;
    public @Nullable ScrollAudioAdapter adapter;
    /**
     * -1 matches no real position, so the first scroll-state change on any item starts playback.
     */
    public int currentPosition = -1;

    public int getLayoutId() {
        return R.layout.shop_activity_scroll_audio;
    }

    @Override
    public ActivityScrollAudioBinding getViewBinding() {
        return ActivityScrollAudioBinding.inflate(getLayoutInflater());
    }

    public void initListeners() {
        getBinding().ivBack.setOnClickListener(view -> onBackClick(ScrollAudioActivity.this, view));
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViews(@Nullable Bundle bundle) {
        initListeners();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The adapter is not created here; the cast requires rvAudio to already hold a
        // ScrollAudioAdapter.
        adapter = (ScrollAudioAdapter) getBinding().rvAudio.getAdapter();
        // Snapping makes each fling settle on a single item, so the first visible item is the one
        // on screen.
        new PagerSnapHelper().attachToRecyclerView(getBinding().rvAudio);
        getBinding().rvAudio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager or subclass, and requireNonNull throws
                // if no layout manager is set.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(getBinding().rvAudio.getLayoutManager())).findFirstVisibleItemPosition();
                // play the audio of the item that is now first visible
                if (findFirstVisibleItemPosition != currentPosition) {
                    // Recorded before playing: scrolling from item 0 to 1 fires several state
                    // changes, and only the first one that reports 1 starts playback.
                    currentPosition = findFirstVisibleItemPosition;
                    Object item = adapter.getItem(findFirstVisibleItemPosition);
                    Objects.requireNonNull(item);
                    Uri parse = Uri.parse(((AudioBean) item).getUrl());
                    // Looping is set before every play, so the item repeats until the list moves
                    // to another item, a tap pauses it or the activity is destroyed.
                    AudioPlayer.INSTANCE.setLooping(true);
                    AudioPlayer.INSTANCE.play(getActivity().getApplicationContext(), parse, new AudioPlayListener() {
                        @Override
                        public void onCompletion(@Nullable Uri uri) {
                          //播放结束
                        }
                        @Override
                        public void onPlaying(@Nullable Uri uri) {
                         //当前正在播放该链接
                        }
                        @Override
                        public void onError(@Nullable Uri uri) {
                          //播放错误
                        }
                    });
                }
            }
        });
        adapter.setOnRVItemClickListener((parent, view, position) -> onItemClick(parent, view, position));
    }

    /**
     * Every tap pauses, whatever the position. Scrolling back to the same item does not resume it,
     * because currentPosition still equals that position.
     */
    public static void onItemClick(ViewGroup parent, View view, int position) {
        AudioPlayer.INSTANCE.pause();
    }

    @Override
    public @NotNull BasePresenter<?, ?> createPresenter() {
        // The null check keeps repeated calls returning one presenter instance.
        if (presenter == null) {
            presenter = new ScrollAudioPresenter(ScrollAudioActivity.this, new ScrollAudioView(getBinding()));
        }
        return presenter;
    }

    private static void onBackClick(@NotNull ScrollAudioActivity activity, @NotNull View view) {
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the singleton player so playback does not continue after the screen closes.
        AudioPlayer.INSTANCE.release();
    }
}
