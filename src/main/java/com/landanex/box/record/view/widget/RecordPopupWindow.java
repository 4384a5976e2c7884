/*
 * A full-width popup, built in code, with a progress bar scaled to MAX_SECONDS and one line of
 * text. The record page feeds it the seconds recorded and the seconds left on each tick and resets
 * it before each take. It also switches the text when the limit is reached or the take is paused.
 */
package com.landanex.box.record.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landanex.box.record.presenter.RecordPresenterImpl;

/** Shown while a take records: the time recorded against the longest take, and the seconds left. */
public class RecordPopupWindow extends PopupWindow {
    private final ProgressBar progressBar;
    private final TextView countText;

    public RecordPopupWindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Translucent black (alpha byte CC) behind the white text.
        content.setBackgroundColor(Color.parseColor("#CC000000"));
        // 16 dp in pixels; e.g. density 2.0 gives 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Max in seconds, so progress maps one to one: 90 s fills half the bar.
        progressBar.setMax(RecordPresenterImpl.MAX_SECONDS);
        countText = new TextView(context);
        countText.setTextColor(Color.WHITE);
        countText.setGravity(Gravity.CENTER);
        content.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(countText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starts at zero with the full MAX_SECONDS left.
        reset();
    }

    /** Seconds recorded so far. */
    public void updateProgress(int seconds) {
        // ProgressBar clamps values above the max.
        progressBar.setProgress(seconds);
    }

    /** Seconds left. */
    public void setCount(int count) {
        countText.setText("还可以录 " + count + " 秒");
    }

    public void reset() {
        progressBar.setProgress(0);
        setCount(RecordPresenterImpl.MAX_SECONDS);
    }

    /** The longest take was reached. */
    public void finish() {
        // Fills the bar completely, whatever the last tick showed.
        progressBar.setProgress(RecordPresenterImpl.MAX_SECONDS);
        countText.setText("已达最长录音时间");
    }

    /** Recording paused: the count stands still. */
    public void stopTimer() {
        // Appends to the current text, so the last count stays visible beside the paused mark.
        countText.setText(countText.getText() + "（已暂停）");
    }
}
