/*
 * A three-state button (idle, recording, paused) that turns taps and long presses into Callback
 * calls and relabels itself after each change. Taps go from idle to recording, then alternate
 * between paused and recording; a long press while recording or paused ends the take. reset()
 * returns to idle without calling back, for when the recorder ended the take itself.
 */
package com.landanex.box.record.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The record page's button: a tap starts a take, the next taps pause and go on again, a long press
 * ends the take. Its text says what a tap does next.
 */
public class RecordAudioButton extends AppCompatTextView {

    public interface Callback {
        void onStart();

        void onFinish();

        /** Recording goes on after a pause. */
        void onCancel();

        void onPause();
    }

    private enum State { IDLE, RECORDING, PAUSED }

    private State state = State.IDLE;
    private Callback callback;

    public RecordAudioButton(Context context) {
        this(context, null);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState();
        setOnClickListener(v -> {
            // With no callback set, taps do nothing and the state stays put.
            if (callback == null) return;
            switch (state) {
                case IDLE:
                    state = State.RECORDING;
                    callback.onStart();
                    break;
                case RECORDING:
                    state = State.PAUSED;
                    callback.onPause();
                    break;
                // From PAUSED a tap resumes, which is reported as onCancel.
                default:
                    state = State.RECORDING;
                    callback.onCancel();
                    break;
            }
            showState();
        });
        setOnLongClickListener(v -> {
            // Returning false when idle lets the press be handled as a normal click on release,
            // which starts a take.
            if (callback == null || state == State.IDLE) return false;
            state = State.IDLE;
            callback.onFinish();
            showState();
            // Returning true consumes the press, so no click follows to advance the state again.
            return true;
        });
    }

    public void setOnVoiceButtonCallBack(Callback callback) {
        this.callback = callback;
    }

    /** Back to the first state, as when the longest take ended the recording. */
    public void reset() {
        state = State.IDLE;
        showState();
    }

    private void showState() {
        setText(state == State.IDLE ? "点击录音" : state == State.RECORDING ? "点击暂停 · 长按结束" : "点击继续 · 长按结束");
    }
}
