/*
 * Turns two-finger touch movement into rotation steps. On each move it takes the angle of the line
 * through pointers 0 and 1, subtracts the previous angle, and passes the difference and the
 * pointers' midpoint to the listener. The baseline angle is reset whenever a pointer goes down or
 * up while exactly two are counted.
 */
package ui.gesture;

import android.view.MotionEvent;

/**
 * Rotate gesture detector.
 */
public class RotateGestureDetector {

    public RotateListener listener;

    public float firstX = 0.0f;
    public float firstY = 0.0f;
    public float secondX = 0.0f;
    public float secondY = 0.0f;
    //斜率
    public float lastSlope = 0.0f;
    public float currentSlope = 0.0f;

    /**
     * Instantiates a new Rotate gesture detector.
     *
     * @param Listener the listener
     */
    public RotateGestureDetector(RotateListener Listener) {
        this.listener = Listener;
    }

    /**
     * On touch event.
     *
     * @param event the event
     */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    // Resetting the baseline here keeps an added or lifted finger from being read
                    // as a sudden rotation.
                    lastSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // tangent
                    double nowDegree = Math.toDegrees(Math.atan(currentSlope));
                    double lastDegree = Math.toDegrees(Math.atan(lastSlope));
                    // atan limits each angle to -90..90, so a line going from slope 10 (about
                    // 84.3°) to -10 (about -84.3°) gives about -168.6, which is over 120 and is
                    // not reported.
                    double degree = nowDegree - lastDegree;
                    //Post a rotation at the center point
                    if (Math.abs(degree) <= 120)
                        this.listener.onRotate((float) degree, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    lastSlope = currentSlope;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
    }

    /**
     * Also stores both pointers' coordinates, which onTouchEvent then uses for the midpoint.
     */
    public final float computeSlope(MotionEvent event) {
        // tangent
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // Equal x values with different y values give an infinite slope, which atan maps to ±90
        // degrees.
        return ((secondY - firstY) / (secondX - firstX));
    }

}
