/*
 * Operations the record page calls; RecordPresenterImpl ties them to the recorder and the player.
 */
package com.landanex.box.record.presenter;

/** The recorder behind the record page's button and take list. */
public interface RecordPresenter {
    void init();

    void startRecord();

    void pauseRecord();

    void resumeRecord();

    void finishRecord();

    /** Plays the take at position. */
    void onItemSelected(int position);
}
