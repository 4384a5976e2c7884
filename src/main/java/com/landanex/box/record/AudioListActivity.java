/*
 * Lists audio folders through a presenter and its view, and lets the user add folders. Tapping a
 * folder opens AudioGridActivity with the folder's name as "title" and its id as "folderId". The
 * create button opens a popup dialog. OK with a non-empty name makes a directory under the music
 * directory and then passes the name to presenter.addFolder. The presenter is created lazily in
 * createPresenter and must exist before initViews.
 */
package com.landanex.box.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landanex.box.record.presenter.AudioListPresenter;
import com.landanex.box.record.presenter.AudioListView;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.entity.model.AudioFolderBean;

import com.landanex.box.databinding.ActivityAudioListBinding;

import app.dialog.PopupDialog;

import java.io.File;

import com.landanex.lib.base.BasePresenter;

import app.util.FileUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioListActivity extends BaseActivity<ActivityAudioListBinding> {
    @Nullable
    public AudioListPresenter presenter;

    public int getLayoutId() {
        return R.layout.activity_audio_list;
    }

    @Override
    public ActivityAudioListBinding getViewBinding() {
        return ActivityAudioListBinding.inflate(getLayoutInflater());
    }

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Lazy creation: the first call builds the presenter around the binding, and later calls
        // return the same instance.
        if (null == presenter) {
            presenter = new AudioListPresenter(this, new AudioListView(getBinding()));
        }
        return presenter;
    }

    /**
     * Returns true only when directories were created by this call, and false if the path already
     * existed or could not be made.
     */
    public final boolean createDirectory(String folder_path) {
        return new File(folder_path).mkdirs();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        getBinding().createFolderButton.setOnClickListener((View v) -> {
            showCreateFolderDialog();
        });
        ((AudioListView) presenter.getViewModel()).getAdapter().setOnRVItemClickListener((ViewGroup parent, View child, int position) -> {
            Intent intent = new Intent(getActivity(), AudioGridActivity.class);
            // The item at the position is fetched twice, once for the title and once for the id;
            // each lookup is null-checked on its own, giving null extras when nothing is found.
            AudioFolderBean item = ((AudioListView) presenter.getViewModel()).getAdapter().getItem(position);
            intent.putExtra("title", item != null ? item.getName() : null);
            AudioFolderBean folder = ((AudioListView) presenter.getViewModel()).getAdapter().getItem(position);
            intent.putExtra("folderId", folder != null ? folder.getId() : null);
            startActivity(intent);
        });
    }

    public final void showCreateFolderDialog() {
        PopupDialog popupDialog = new PopupDialog(this, R.layout.dialog_folder_name_edit, true);
        popupDialog.show(getBinding().createFolderButton, Gravity.CENTER);
        EditText et_folder_name = (EditText) popupDialog.findViewById(R.id.et_fodler_name);
        popupDialog.setOnClickListener(R.id.btn_cancel_folder, (View v) -> {
            popupDialog.dismiss();
        });
        popupDialog.setOnClickListener(R.id.btn_ok_folder, (View v) -> {
            String createSubFolderName = et_folder_name.getText().toString();
            // An empty name only shows a toast, and the dialog stays open so the user can type
            // one.
            if (StringUtils.isEmpty(createSubFolderName)) {
                ToastUtil.show("请输入分类名称");
            } else {
                popupDialog.dismiss();
                // The path is built by plain concatenation, so getMusicDir must end with a
                // separator for the new folder to land inside it; for example "…/Music/" plus
                // "Talks" gives "…/Music/Talks".
                createDirectory(FileUtils.getMusicDir() + createSubFolderName);
                // The presenter receives only the folder name, not the full path.
                presenter.addFolder(createSubFolderName);
            }
        });

    }
}
