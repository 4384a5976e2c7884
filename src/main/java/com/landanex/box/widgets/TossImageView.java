/*
 * An ImageView showing one face of a coin, with chainable setters for the spin and a list of extra
 * animations. startToss picks the landing face at random and builds a TossAnimation that turns far
 * enough to land there from the current face. It runs that animation in an AnimationSet together
 * with the extra ones. While it runs, the drawn face follows the face the animation reports, and
 * at the end the landing face is set for good. The outside listener sees each step after the image
 * has changed.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.landanex.box.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The coin of the coin toss: the caller sets up the spin (time, turns, axes, way) and the flight
 * (added animations); startToss plays them together and the coin lands on a side picked at random,
 * showing the side that faces up as it turns.
 */
public class TossImageView extends ImageView {
    /**
     * Extra animations played alongside the spin; they stay until clearAnimations.
     */
    private final List<Animation> animations = new ArrayList<>();
    private final Random random = new Random();
    private Interpolator interpolator;
    /**
     * Defaults: a 3-second spin of 20 turns about the x axis, in the positive direction.
     */
    private long duration = 3000;
    private int circleCount = 20;
    private int xAxisDirection = 1;
    /**
     * 0 leaves the axis out of the spin.
     */
    private int yAxisDirection;
    private int zAxisDirection;
    private int direction = 1;
    /**
     * The face currently up; the next toss counts from it.
     */
    private int side = TossAnimation.FRONT;
    private TossAnimation.TossAnimationListener listener;

    public TossImageView(Context context) {
        this(context, null);
    }

    public TossImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts on the front so the side and the image agree.
        showSide(TossAnimation.FRONT);
    }

    public TossImageView interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TossImageView duration(long duration) {
        this.duration = duration;
        return this;
    }

    public TossImageView circleCount(int circleCount) {
        this.circleCount = circleCount;
        return this;
    }

    public TossImageView xAxisDirection(int xAxisDirection) {
        this.xAxisDirection = xAxisDirection;
        return this;
    }

    public TossImageView yAxisDirection(int yAxisDirection) {
        this.yAxisDirection = yAxisDirection;
        return this;
    }

    public TossImageView zAxisDirection(int zAxisDirection) {
        this.zAxisDirection = zAxisDirection;
        return this;
    }

    /** The way the coin turns: 1 or -1. */
    public TossImageView direction(int direction) {
        this.direction = direction;
        return this;
    }

    public void setTossAnimationListener(TossAnimation.TossAnimationListener listener) {
        this.listener = listener;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    public void clearAnimations() {
        // Also stops any animation running on the view.
        clearAnimation();
        animations.clear();
    }

    /** The side facing up: TossAnimation.FRONT or BACK. */
    public int getSide() {
        return side;
    }

    private void showSide(int side) {
        this.side = side;
        setImageResource(side == TossAnimation.FRONT ? R.drawable.coin_front : R.drawable.coin_back);
    }

    /** Spins the coin, flying it along the added animations, to a random side. */
    public void startToss() {
        // Captured for the listener, which maps faces relative to this starting face.
        int start = side;
        // the spin counts from the side facing up now: landing on the other side adds half a turn
        int landing = random.nextInt(2);
        // Passes the axis settings on as flags; endSide 1 adds the half turn.
        TossAnimation toss = new TossAnimation(circleCount, xAxisDirection, yAxisDirection, zAxisDirection, direction,
                landing == start ? 0 : 1);
        toss.setDuration(duration);
        toss.setTossAnimationListener(new TossAnimation.TossAnimationListener() {
            @Override
            public void onTossUpdate(int turned, TossAnimation animation) {
                // The animation reports FRONT for the face it started on, so FRONT maps to start
                // and BACK to the other face; e.g. starting on BACK (1), a reported BACK shows the
                // front (0).
                showSide(turned == TossAnimation.FRONT ? start : 1 - start);
                // Passes on the mapped face, not the raw one.
                if (listener != null) listener.onTossUpdate(side, animation);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Sets the landing face outright at the end, which also covers a spin about z
                // alone, where no flip is ever reported.
                showSide(landing);
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) listener.onAnimationRepeat(animation);
            }
        });
        // false: each animation keeps its own interpolator instead of sharing the set's.
        AnimationSet set = new AnimationSet(false);
        if (interpolator != null) {
            // Only the spin gets the custom interpolator; the added animations keep theirs.
            toss.setInterpolator(interpolator);
        }
        set.addAnimation(toss);
        // The animations stay in the list, so each toss replays them unless they are cleared.
        for (Animation animation : animations) {
            set.addAnimation(animation);
        }
        startAnimation(set);
    }
}
