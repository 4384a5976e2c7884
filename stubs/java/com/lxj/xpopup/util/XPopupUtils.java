// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (XPopup is not served by the registry).
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.ViewGroup;

public class XPopupUtils {

    /** Width of the app's window area in pixels. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Once the content has been measured: a popup width/height above 0 is used as it is;
     * otherwise a measured size beyond a max width/height above 0 is cut to that max. Then
     * afterApplySize runs, if given.
     */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight,
                                      final int popupWidth, final int popupHeight, final Runnable afterApplySize) {
        content.post(() -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (popupWidth > 0) {
                params.width = popupWidth;
            } else if (maxWidth > 0 && content.getMeasuredWidth() > maxWidth) {
                params.width = maxWidth;
            }
            if (popupHeight > 0) {
                params.height = popupHeight;
            } else if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
            }
            content.setLayoutParams(params);
            if (afterApplySize != null) afterApplySize.run();
        });
    }
}
