// Stand-in for XUI's com.xuexiang.xui.widget.imageview.edit.PhotoFilter (XUI is not served by the registry).
package com.xuexiang.xui.widget.imageview.edit;

/** Filters the photo editor can apply to its picture. */
public enum PhotoFilter {
    /**
     * This stub has only GRAY_SCALE, while the library's enum lists many more filters.
     */
    GRAY_SCALE
}
