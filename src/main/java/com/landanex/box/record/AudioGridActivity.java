/*
 * Shows one folder's audio items in a grid; the folderId and title come from the launching intent.
 * The title bar's right action requests RECORD_AUDIO and, when it is granted, opens
 * RecordAudioActivity with the same folderId. Tapping an item opens ScrollAudioActivity with that
 * item's folderId. The presenter is created lazily in createPresenter and must exist before
 * initViews runs, because initViews dereferences it.
 */
package com.landanex.box.record;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landanex.box.record.presenter.AudioGridPresenter;
import com.landanex.box.record.presenter.AudioGridView;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.entity.model.AudioBean;

import com.landanex.box.databinding.ActivityAudioGridBinding;

import com.landanex.lib.base.BasePresenter;

import app.util.PermissionCallback;
import app.util.PermissionHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioGridActivity extends BaseActivity<ActivityAudioGridBinding> {
    @Nullable
    public AudioGridPresenter presenter;

    public int getLayoutId() {
        return R.layout.activity_audio_grid;
    }

    @Override
    public ActivityAudioGridBinding getViewBinding() {
        return ActivityAudioGridBinding.inflate(getLayoutInflater());
    }

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Creates the presenter on the first call and returns the same instance afterwards; the
        // binding must already be available for AudioGridView.
        if (null == presenter) {
            presenter = new AudioGridPresenter(this, new AudioGridView(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Declared final so the permission callback can capture it; a missing extra leaves it
        // null, and it is passed on as is.
        final String folderId = getActivity().getIntent().getStringExtra("folderId");
        String title = getActivity().getIntent().getStringExtra("title");

        getBinding().titleBar.setMainTitle(title);
        getBinding().titleBar.setRightTitleClickListener((View v) -> {
            PermissionHelper.requestPermission(getActivity(), new PermissionCallback() {
                @Override
                public void accept() {
                    Intent intent = new Intent(getActivity(), RecordAudioActivity.class);
                    intent.putExtra("folderId", folderId);
                    startActivity(intent);
                }

                @Override
                public void refuse() {

                }
            }, Manifest.permission.RECORD_AUDIO);
        });
        ((AudioGridView) presenter.getViewModel()).getAdapter().setOnRVItemClickListener((ViewGroup parent, View childView, int position) -> {
            Intent intent = new Intent(getActivity(), ScrollAudioActivity.class);
            AudioBean item = ((AudioGridView) presenter.getViewModel()).getAdapter().getItem(position);
            // If no item exists at this position, a null folderId extra is sent.
            intent.putExtra("folderId", item != null ? item.getFolderId() : null);
            startActivity(intent);
        });

    }
}
