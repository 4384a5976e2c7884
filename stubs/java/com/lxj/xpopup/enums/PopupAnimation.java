// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (XPopup is not served by the registry).
package com.lxj.xpopup.enums;

/** The animation a popup's content plays when it shows and dismisses. */
public enum PopupAnimation {
    /**
     * XPopup has more values.
     */
    ScaleAlphaFromCenter
}
