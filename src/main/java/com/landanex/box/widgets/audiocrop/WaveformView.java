/*
 * Draws each frame's gain, scaled against the tallest frame, as one vertical line per column,
 * starting with the frame at offset. Frames from selectionStart up to but not including
 * selectionEnd get the selected colour, and the playback frame gets a full-height line. The owner
 * pushes state through setParameters and setPlayback, which do not invalidate, so their changes
 * show on the next draw. Layout, every draw and touch gestures go back through the listener, and
 * the conversion methods turn pixels into seconds and back using the sound file's samples per
 * frame and sample rate.
 */
package com.landanex.box.widgets.audiocrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The waveform of a {@link SoundFile}: one column per frame, its height the frame's gain, the
 * part between the start and end positions highlighted and the playback position as a line. One
 * pixel is one frame. Touches and flings go to the {@link WaveformListener}.
 */
public class WaveformView extends View {

    public interface WaveformListener {
        /** After each layout and drawing pass: the view's width is known. */
        void onWaveformLayout();

        void onWaveformDraw();

        void onPlaybackSeek();

        void onWaveformDragStart(float x);

        void onWaveformDown();

        void onWaveformTap();

        void onWaveformFling(float x);

        void onWaveformDrag(float x);

        void onWaveformUp();
    }

    private final Paint gridPaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint unselectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final GestureDetector gestureDetector;

    private WaveformListener listener;
    private SoundFile soundFile;
    /**
     * Each frame's height in thousandths of the tallest frame, filled by setSoundFile.
     */
    private int[] heights;
    private float density = 1f;
    private boolean drawBorder;
    private int selectionStart;
    private int selectionEnd;
    private int offset;
    /**
     * -1 matches no frame index, so no playback line is drawn.
     */
    private int playbackPos = -1;
    /**
     * True from a finger down until the first move, so only a touch without movement counts as a
     * tap.
     */
    private boolean tapped;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        gridPaint.setColor(Color.parseColor("#33000000"));
        selectedPaint.setColor(Color.parseColor("#2196F3"));
        unselectedPaint.setColor(Color.parseColor("#90A4AE"));
        playbackPaint.setColor(Color.parseColor("#E53935"));
        borderPaint.setColor(Color.parseColor("#1565C0"));
        borderPaint.setStyle(Paint.Style.STROKE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (listener != null) listener.onWaveformFling(vx);
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        heights = null;
        if (soundFile != null) {
            int[] gains = soundFile.getFrameGains();
            int n = soundFile.getNumFrames();
            // max starts at 1, so a file whose gains are all zero gets zero heights without
            // dividing by zero.
            int max = 1;
            for (int i = 0; i < n; i++) max = Math.max(max, gains[i]);
            heights = new int[n];
            for (int i = 0; i < n; i++) {
                // E.g. gains {20, 80, 40} give heights {250, 1000, 500}.
                heights[i] = gains[i] * 1000 / max;  // per mille of the tallest frame
            }
        }
        invalidate();
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    /** Frames of the sound file; with one pixel per frame, also the waveform's length in pixels. */
    public int getNumFrames() {
        return soundFile == null ? 0 : soundFile.getNumFrames();
    }

    public void setDensity(float density) {
        this.density = density;
        // Strokes of 2 dp for the border and 1 dp for the playback line, in pixels for the given
        // density.
        borderPaint.setStrokeWidth(2 * density);
        playbackPaint.setStrokeWidth(density);
    }

    public void setIsDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
        invalidate();
    }

    /**
     * offset is the frame drawn at x = 0; a negative offset leaves empty columns on the left.
     */
    public void setParameters(int start, int end, int offset) {
        this.selectionStart = start;
        this.selectionEnd = end;
        this.offset = offset;
    }

    /** The playback position in pixels, or -1 for none. */
    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    public int pixelsToFrames(int pixels) {
        return pixels;
    }

    public double pixelsToSeconds(int pixels) {
        if (soundFile == null) return 0;
        // E.g. 100 pixels of 1152-sample frames at 44100 Hz give 100 × 1152 / 44100 ≈ 2.61 s.
        return pixels * (double) soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
    }

    public int secondsToPixels(double seconds) {
        if (soundFile == null) return 0;
        // Rounds to the nearest pixel; e.g. 2.61 s × 44100 / 1152 ≈ 99.9, plus 0.5, gives 100.
        return (int) (seconds * soundFile.getSampleRate() / soundFile.getSamplesPerFrame() + 0.5);
    }

    public int secondsToFrames(double seconds) {
        return secondsToPixels(seconds);
    }

    public int millisecsToPixels(int msecs) {
        if (soundFile == null) return 0;
        // The same rounding for milliseconds; e.g. 2612 ms gives 100 pixels for 1152-sample frames
        // at 44100 Hz.
        return (int) (msecs * (double) soundFile.getSampleRate() / (1000.0 * soundFile.getSamplesPerFrame()) + 0.5);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return super.onTouchEvent(event);
        // The detector sees every event first. When it reports one handled, as for the up that
        // ends a fling, processing stops here, so a fling sends neither up nor tap.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tapped = true;
                listener.onWaveformDown();
                listener.onWaveformDragStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move, however small, rules out a tap for this gesture.
                tapped = false;
                listener.onWaveformDrag(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.onWaveformUp();
                if (tapped) listener.onWaveformTap();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listener != null) listener.onWaveformLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int centre = height / 2;
        canvas.drawLine(0, centre, width, centre, gridPaint);
        if (heights != null) {
            int half = height / 2 - 1;
            // Column x shows frame offset + x; drawing stops at the view's width or after the last
            // frame.
            for (int x = 0; x < width && offset + x < heights.length; x++) {
                int frame = offset + x;
                if (frame < 0) continue;
                Paint paint = frame >= selectionStart && frame < selectionEnd ? selectedPaint : unselectedPaint;
                // E.g. a height of 201 gives half = 99, so a height of 500‰ draws 49 px on each
                // side, from centre − 49 to centre + 50.
                int h = heights[frame] * half / 1000;
                canvas.drawLine(x, centre - h, x, centre + 1 + h, paint);
                // playbackPos is compared with the frame index, so it is a position along the
                // waveform rather than a screen x.
                if (frame == playbackPos) {
                    canvas.drawLine(x, 0, x, height, playbackPaint);
                }
            }
        }
        if (drawBorder) {
            canvas.drawRect(0, 0, width, height, borderPaint);
        }
        if (listener != null) {
            listener.onWaveformDraw();
            // Redrawing keeps the screen's scrolling and playback display moving.
            listener.onWaveformLayout();
        }
    }
}
