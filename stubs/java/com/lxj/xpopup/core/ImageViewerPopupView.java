// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (XPopup is not served by the
// registry); the app names it only as a parameter type of its image viewer listeners.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        // Only an empty box here; XPopup's viewer pages through images.
        return R.layout._xpopup_center_popup_view;
    }
}
