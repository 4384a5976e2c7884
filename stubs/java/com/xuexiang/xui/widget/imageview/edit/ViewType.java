// Stand-in for XUI's com.xuexiang.xui.widget.imageview.edit.ViewType (XUI is not served by the registry).
package com.xuexiang.xui.widget.imageview.edit;

/** The kind of view an edit in the photo editor concerns. */
public enum ViewType {
    /**
     * This stub has only BRUSH_DRAWING, while the library also names text, image and emoji views.
     */
    BRUSH_DRAWING
}
