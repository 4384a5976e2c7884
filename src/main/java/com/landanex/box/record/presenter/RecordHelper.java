/*
 * Turns a finished upload's results into a note saved through AudioNotes, then reports the outcome
 * with a toast.
 */
package com.landanex.box.record.presenter;

import app.util.DateUtils;
import app.util.ToastUtil;

import com.landanex.box.entity.model.AudioBean;
import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import java.util.Date;

/** Saves an uploaded note (its cover, sound and title) into its folder and closes the page. */
public class RecordHelper extends BasePresenter<BaseView, RecordHelperView> {

    public RecordHelper(BaseView view, RecordHelperView model) {
        super(view, model);
    }

    public void upload(String folderId, String imageUrl, String audioUrl, String title, String duration) {
        // The loading dialog closes before saving, whatever the outcome.
        getView().dismissLoadingDialog();
        AudioBean note = new AudioBean();
        note.setFolderId(folderId);
        note.setTitle(title);
        note.setImage(imageUrl);
        note.setUrl(audioUrl);
        // The date is stored as text in DateUtils' shared format.
        note.setCreateDate(DateUtils.dateTimeFormat.format(new Date()));
        // On success the page closes; on failure it stays open so the user can try again.
        if (AudioNotes.add(note)) {
            ToastUtil.showSuccess("保存成功！");
            getView().finish();
        } else {
            ToastUtil.showError("保存失败！");
        }
    }
}
