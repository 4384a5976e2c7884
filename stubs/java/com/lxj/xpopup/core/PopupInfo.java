// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served by the registry).
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options XPopup.Builder collects for one popup. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public Boolean autoOpenSoftInput = false;
    public boolean hasBlurBg = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isRequestFocus = true;
    public boolean enableDrag = true;
    public boolean enableShowWhenAppBackground = false;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public int animationDuration = 300;
}
