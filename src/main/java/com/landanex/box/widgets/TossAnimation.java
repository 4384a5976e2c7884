/*
 * A view Animation that rotates its target with a Camera about the chosen axes, pivoting on the
 * view's centre. The total angle is whole turns plus half a turn when the face should flip, scaled
 * by progress and direction. Each frame it works out which face points at the viewer and tells the
 * listener only when that face changes. TossImageView builds one per toss and maps these faces to
 * coin sides.
 */
package com.landanex.box.widgets;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The spin of a tossed coin: whole turns about the chosen axes, turning the given way, plus half a
 * turn when the coin is to land on its other side. Tells its listener which side faces the viewer
 * as it turns.
 */
public class TossAnimation extends Animation {

    /** The side that shows: 0 the front, 1 the back. */
    public static final int FRONT = 0;
    public static final int BACK = 1;

    public interface TossAnimationListener extends Animation.AnimationListener {
        void onTossUpdate(int side, TossAnimation animation);
    }

    /**
     * One Camera per animation, saved and restored each frame so rotations don't pile up.
     */
    private final Camera camera = new Camera();
    private final int circleCount;
    /**
     * Axis flags: any non-zero value adds rotation about that axis.
     */
    private final int xAxis;
    private final int yAxis;
    private final int zAxis;
    private final int direction;
    private final int endSide;
    private float centerX;
    private float centerY;
    /**
     * Starts at -1 so the very first frame always reports a face.
     */
    private int side = -1;
    private TossAnimationListener listener;

    public TossAnimation(int circleCount, int xAxis, int yAxis, int zAxis, int direction, int endSide) {
        this.circleCount = circleCount;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;
        this.direction = direction;
        this.endSide = endSide;
    }

    public void setTossAnimationListener(TossAnimationListener listener) {
        this.listener = listener;
        // The same listener also gets the start, end and repeat events.
        setAnimationListener(listener);
    }

    public int getEndSide() {
        return endSide;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The rotation pivots on the view's centre, set once the size is known.
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Final angle when interpolatedTime reaches 1: e.g. 20 turns with endSide 1 give 7200 +
        // 180 = 7380 degrees; direction -1 turns it the other way.
        float degrees = (360f * circleCount + 180f * endSide) * interpolatedTime * direction;
        // seen edge-on between 90 and 270 degrees the coin shows its back
        float turn = ((Math.abs(degrees) % 360f) + 360f) % 360f;
        // Taken modulo 360, 7380 leaves 180, so the back shows at the end, while 7200 leaves 0,
        // the front; turning about z alone never shows the back.
        int showing = (xAxis != 0 || yAxis != 0) && turn > 90f && turn < 270f ? BACK : FRONT;
        if (showing != side) {
            side = showing;
            if (listener != null) {
                listener.onTossUpdate(side, this);
            }
        }
        Matrix matrix = t.getMatrix();
        // Rotates in camera space, copies the result into the frame's matrix, then restores the
        // camera for the next frame.
        camera.save();
        if (xAxis != 0) camera.rotateX(degrees);
        if (yAxis != 0) camera.rotateY(degrees);
        if (zAxis != 0) camera.rotateZ(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifts to the centre before the rotation and back after it, so the spin pivots on the
        // middle of the view, not its corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
