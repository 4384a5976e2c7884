/*
 * Holds the record page's binding for the saving step and sets the toolbar's titles.
 */
package com.landanex.box.record.presenter;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityRecordAudioBinding;

/** The record page as the saving step sees it. */
public class RecordHelperView extends BaseViewModel {
    /**
     * Public so the page can reach its views through this model.
     */
    public final ActivityRecordAudioBinding binding;

    public RecordHelperView(ActivityRecordAudioBinding binding) {
        this.binding = binding;
        binding.titleBar.setMainTitle("录音");
        // the page saves the note from the toolbar's right-hand text
        binding.titleBar.setRightTitleText("保存");
    }
}
