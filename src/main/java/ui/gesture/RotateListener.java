package ui.gesture;

/**
 * The interface Rotate listener.
 */
public interface RotateListener {
    /**
     * On rotate.
     *
     * @param degrees the degrees
     * @param focusX  the focus x
     * @param focusY  the focus y
     */
    void onRotate(float degrees, float focusX, float focusY);
}
