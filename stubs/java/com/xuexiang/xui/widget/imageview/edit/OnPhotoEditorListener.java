// Stand-in for XUI's com.xuexiang.xui.widget.imageview.edit.OnPhotoEditorListener (XUI is not served
// by the registry).
package com.xuexiang.xui.widget.imageview.edit;

/** Told about edits in a PhotoEditor; numberOfAddedViews counts the edits kept after the change. */
public interface OnPhotoEditorListener {
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
