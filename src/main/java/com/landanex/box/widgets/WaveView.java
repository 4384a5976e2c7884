/*
 * Draws expanding rings. While running, a posted Runnable records a start time every 500 ms and
 * asks for a redraw. onDraw turns each recorded time into a ring whose radius grows and whose
 * alpha fades with the elapsed share of the duration, and it drops rings whose time is up. onDraw
 * also keeps asking for redraws every 16 ms while any ring is left, so stop() only halts new rings
 * and the existing ones finish on their own.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple wave: while running, a new circle starts at the centre every so often and grows to the
 * view's edge in {@link #setDuration(long)} ms, fading out as it grows.
 */
public class WaveView extends View {

    /**
     * Milliseconds between two new circles; with the default duration of 2000 ms up to four
     * circles are on screen at once.
     */
    private static final long SPAWN_SPEED = 500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times, from System.currentTimeMillis(), of the circles still growing, oldest first;
     * spawn adds to it and onDraw removes expired entries.
     */
    private final List<Long> circles = new ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    private long duration = 2000L;
    private boolean running;

    private final Runnable spawn = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, so the self-posting loop ends once stop() has cleared the
            // flag.
            if (!running) return;
            circles.add(System.currentTimeMillis());
            invalidate();
            postDelayed(this, SPAWN_SPEED);
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        // A null interpolator falls back to linear growth instead of being stored.
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (running) return;
        running = true;
        // Run at once so the first circle appears without a 500 ms wait; from then on it re-posts
        // itself.
        spawn.run();
    }

    /** Stops spawning circles; those already growing finish their way out. */
    public void stop() {
        running = false;
        removeCallbacks(spawn);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        // The colour's own alpha is the base; each circle overwrites it, so it is saved here and
        // restored after the loop.
        int alpha = paint.getAlpha();
        Iterator<Long> it = circles.iterator();
        while (it.hasNext()) {
            // E.g. a circle started 500 ms ago with a 2000 ms duration gives 0.25; with the linear
            // interpolator it is drawn at a quarter of maxRadius with 75% of the base alpha.
            float fraction = (now - it.next()) / (float) duration;
            if (fraction >= 1f) {
                it.remove();
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            paint.setAlpha((int) (alpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * value, paint);
        }
        paint.setAlpha(alpha);
        if (!circles.isEmpty()) postInvalidateDelayed(16);
    }
}
