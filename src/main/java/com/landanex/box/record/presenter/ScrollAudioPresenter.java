/*
 * Loads the notes of the folder named by the intent extra "folderId" into the scrolling list, once
 * at start.
 */
package com.landanex.box.record.presenter;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

/** Fills the pages with the notes of the folder the page was opened for ("folderId"). */
public class ScrollAudioPresenter extends BasePresenter<BaseView, ScrollAudioView> {

    public ScrollAudioPresenter(BaseView view, ScrollAudioView model) {
        super(view, model);
    }

    @Override
    public void init() {
        // Unlike the grid, this page does not reload on resume, so notes saved later show only
        // when the page is opened again.
        getViewModel().getAdapter().setData(AudioNotes.notes(getActivity().getIntent().getStringExtra("folderId")));
    }
}
