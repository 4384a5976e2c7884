// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (XPopup is not served by the registry).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Lifecycle callbacks of a popup, each receiving the popup concerned. */
public interface XPopupCallback {
    /**
     * XPopup's interface has more callbacks, such as keyboard changes.
     */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled here, so the popup stays. */
    boolean onBackPressed(BasePopupView popupView);
}
