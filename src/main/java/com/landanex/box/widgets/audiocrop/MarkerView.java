/*
 * Shows a focusable handle, drawn as its image or, without one, as a bar with a round grip.
 * Touches are passed on as drag start, move and end with screen x, and arrow, centre and enter
 * keys as moves or selection. Each key down while an arrow is held raises velocity, so the step
 * handed to the listener grows until a key release resets it. Gaining focus is reported as well,
 * so the listener always knows which marker is active.
 */
package com.landanex.box.widgets.audiocrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A start or end handle over the waveform, dragged with a finger or moved with the arrow keys;
 * what happens to it goes to the {@link MarkerListener}.
 */
public class MarkerView extends AppCompatImageView {

    public interface MarkerListener {
        /** Centre or enter pressed on the focused marker. */
        void onMarkerSelected(MarkerView marker);

        void onMarkerFocusChanged(MarkerView marker);

        /** Finger down at raw x. */
        void onMarkerDragStart(MarkerView marker, float touch);

        void onMarkerDrag(MarkerView marker, float touch);

        void onMarkerDragEnd(MarkerView marker);

        /** Left arrow: move left by direction pixels. */
        void onMarkerKeyMove(MarkerView marker, int direction);

        /** Right arrow: move right by direction pixels. */
        void onMarkerFocusMove(MarkerView marker, int direction);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerListener listener;
    /** Grows while an arrow key is held, so the marker speeds up. */
    private int velocity;

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        paint.setColor(Color.parseColor("#1565C0"));
        // A minimum width of 24 dp, converted to pixels with the screen density.
        setMinimumWidth((int) (24 * context.getResources().getDisplayMetrics().density));
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        // Without an image: a vertical bar with a round grip.
        float w = getWidth();
        float h = getHeight();
        // E.g. at 48 px wide the bar runs from x 22 to 26, and the grip has radius 16 with its
        // centre 16 px above the bottom, so it touches the bottom edge.
        float r = w / 3;
        canvas.drawRect(w / 2 - 2, 0, w / 2 + 2, h, paint);
        canvas.drawCircle(w / 2, h - r, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the usual image view handling instead of being consumed.
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Focus follows the finger, so later key presses act on the marker touched last.
                requestFocus();
                // Raw screen x rather than view-relative x, so the value is not shifted by the
                // marker's own position when the marker itself moves.
                listener.onMarkerDragStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onMarkerDrag(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onMarkerDragEnd(this);
                break;
            default:
                break;
        }
        // Returning true for every action, the down included, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Only gaining focus is reported; losing it is not.
        if (gainFocus && listener != null) {
            listener.onMarkerFocusChanged(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Counts every key down, held repeats included, whatever the key.
        velocity++;
        // The step grows slowly with velocity: 1 gives 1, 6 gives sqrt(4) = 2, and 16 gives
        // sqrt(9) = 3.
        int step = (int) Math.sqrt(1 + velocity / 2.0);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onMarkerKeyMove(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.onMarkerFocusMove(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                listener.onMarkerSelected(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing any key resets the speed, so the next press starts again at step 1.
        velocity = 0;
        return super.onKeyUp(keyCode, event);
    }
}
