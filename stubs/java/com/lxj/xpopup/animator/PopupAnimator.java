// Stand-in for XPopup's com.lxj.xpopup.animator.PopupAnimator (XPopup is not served by the registry).
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Animates a popup's content view in and out. */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its hidden state before the show animation. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
