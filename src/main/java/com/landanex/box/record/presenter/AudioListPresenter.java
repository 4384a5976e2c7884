/*
 * Fills the folder list from the directories on disk at start-up and appends the folders the user
 * names.
 */
package com.landanex.box.record.presenter;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

/** Shows the notebook's folders and adds the ones the user creates. */
public class AudioListPresenter extends BasePresenter<BaseView, AudioListView> {

    public AudioListPresenter(BaseView view, AudioListView model) {
        super(view, model);
    }

    @Override
    public void init() {
        getViewModel().getAdapter().setData(AudioNotes.folders());
    }

    /** Shows a new folder at the end of the list. */
    public void addFolder(String name) {
        // The name doubles as the id, as in folders(), which builds beans from directory names;
        // only the list changes here and no directory is made.
        getViewModel().getAdapter().addLastItem(AudioNotes.folder(name, name));
    }
}
