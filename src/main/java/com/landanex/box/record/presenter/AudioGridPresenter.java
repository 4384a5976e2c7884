/*
 * Loads one folder's notes into the grid adapter, taking the folder id from the page's intent
 * extra "folderId". The activity lifecycle drives the loading, not init itself.
 */
package com.landanex.box.record.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

/** Shows the notes of the folder the page was opened for ("folderId"), again on every return to it. */
public class AudioGridPresenter extends BasePresenter<BaseView, AudioGridView> {

    public AudioGridPresenter(BaseView view, AudioGridView model) {
        super(view, model);
    }

    @Override
    public void init() {
        ((LifecycleOwner) getActivity()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                loadData(true);
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        getViewModel().getAdapter().setData(AudioNotes.notes(getActivity().getIntent().getStringExtra("folderId")));
    }
}
