/*
 * A circular image view that spins continuously while it is attached to a window. Attaching builds
 * and starts a fresh rotation animator, and detaching cancels it and clears the field. setRotating
 * pauses or resumes whichever animator currently exists.
 */
package com.landanex.box.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <pre>
 *     desc   : 自定义 -- 一直转动的控件
 * </pre>
 */
public class RotationImageView extends CircleImageView {

    /**
     * Null while the view is detached or after stopRotation, which makes setRotating do nothing.
     */
    public ObjectAnimator rotationAnimator;
    public RotationImageView(@NonNull Context context) {
        super(context);
    }

    public RotationImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 设置动画暂停还是开始
    public void setRotating(boolean rotating) {
        if(null != rotationAnimator) {
            if (rotating) {
                // Pausing keeps the current angle, so resume continues from that angle instead of
                // restarting at 0.
                rotationAnimator.resume();
            } else {
                rotationAnimator.pause();
            }
        }
    }
    // 启动旋转动画
    public final void startRotation() {
        // 创建一个旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 720f); // 从0度旋转到720度
        // 设置线性插值
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // The animation repeats forever, restarting at 0 each cycle. Since 720 degrees looks the
        // same as 0, the loop shows no jump.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // 720 degrees over 36 seconds is 20 degrees per second, or one full turn every 18 seconds,
        // at constant speed because of the linear interpolator.
        rotationAnimator.setDuration(36 * 1000L);
        // 启动动画
        rotationAnimator.start();
    }
    /**
     * Cancelling stops the animator and leaves the view at whatever angle it had reached.
     */
    public final void stopRotation() {
        if(null != rotationAnimator) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new animator, so a view attached again after a detach starts again
        // from 0 degrees.
        startRotation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRotation();
    }
}
