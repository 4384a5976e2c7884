/*
 * Callbacks through which RecordPresenterImpl drives the record page: the popup while a take
 * records, and the list of takes.
 */
package com.landanex.box.record.presenter;

/** What the recorder tells the record page. */
public interface RecordAudioView {
    /** The list of takes changed. */
    void notifyDataChanged();

    /** The take at position is playing. */
    void updateAdapter(int position);

    /**
     * Called right after resetPopup when a take starts.
     */
    void showPopup();

    /** Seconds recorded so far. */
    void updatePopupProgress(int seconds);

    /**
     * Clears the popup back to zero before it is shown.
     */
    void resetPopup();

    /**
     * Called once a take stops, before the take is reported.
     */
    void dismissPopup();

    /** The longest take was reached and recording stopped. */
    void onPopupFinish();

    /** Seconds left of the longest take. */
    void onPopupShown(int count);

    /** A take ended: its file and its length in seconds. */
    void onRecordProgress(String audioPath, int duration);

    /**
     * Called when a take is paused.
     */
    void stopRecordTimer();
}
