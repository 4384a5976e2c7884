// Stand-in for XPopup's com.lxj.xpopup.animator.ScaleAlphaAnimator (XPopup is not served by the registry).
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/** Fades the content in while it grows from 95% to full size around its centre, and back out. */
public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float HIDDEN_SCALE = 0.95f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleX(HIDDEN_SCALE);
        targetView.setScaleY(HIDDEN_SCALE);
        // Pivot on the centre once the view has its size.
        targetView.post(() -> {
            // The pivot is always the centre here; XPopup's animator picks it from popupAnimation.
            targetView.setPivotX(targetView.getMeasuredWidth() / 2f);
            targetView.setPivotY(targetView.getMeasuredHeight() / 2f);
        });
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).scaleX(HIDDEN_SCALE).scaleY(HIDDEN_SCALE)
                .setDuration(animationDuration).setInterpolator(new DecelerateInterpolator()).start();
    }
}
