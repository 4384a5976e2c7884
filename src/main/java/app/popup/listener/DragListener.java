/*
 * Callback receiving drag progress values during a drag and a call on release.
 */
package app.popup.listener;

public interface DragListener {

    void onDrag(int offset, float ratio, float fraction);

    void onRelease();
}
