/*
 * Drives one recording at a time with MediaRecorder and reports on it through RecordAudioView.
 * startRecord opens a take file and starts a one-second tick on the main looper. pauseRecord and
 * resumeRecord bank the elapsed time, so the tick counts only recorded time. finishRecord stops
 * the recorder, reports the take and refreshes the list, and the tick calls it itself when
 * MAX_SECONDS is reached. Takes are files in a cache subdirectory, and playback goes through the
 * shared AudioPlayer.
 */
package com.landanex.box.record.presenter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.audioplayer.AudioPlayListener;
import app.audioplayer.AudioPlayer;
import app.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Records takes with the microphone (AAC, at most 3 minutes each, pausable) into the record page's
 * take directory and plays them back.
 */
public class RecordPresenterImpl implements RecordPresenter {
    /** The longest take, in seconds. */
    public static final int MAX_SECONDS = 180;

    private final Activity activity;
    private final RecordAudioView view;
    private final String folderId;
    /**
     * Main-looper handler, so the tick and its view calls run on the UI thread.
     */
    private final Handler ticker = new Handler(Looper.getMainLooper());
    /**
     * Non-null exactly while a take is open (recording or paused); every public recording method
     * checks it first.
     */
    private MediaRecorder recorder;
    /**
     * File of the current take; kept after the stop so its path can be reported.
     */
    private File take;
    /** Recorded time before the last resume, and when that resume (or the start) happened. */
    private long recordedMillis;
    private long runningSince;
    /**
     * True between pauseRecord and resumeRecord; seconds() stops counting while it is set.
     */
    private boolean paused;

    public RecordPresenterImpl(Activity activity, RecordAudioView view, String folderId) {
        this.activity = activity;
        this.view = view;
        this.folderId = folderId;
    }

    /** Where the record page keeps its takes until one is saved as a note. */
    public static File takesDir(Context context) {
        // Lives in the app's cache directory, which the system may clear.
        File dir = new File(context.getCacheDir(), "record");
        if (!dir.exists()) {
            // If the directory can't be made, takes() sees a null listing and returns an empty
            // list.
            dir.mkdirs();
        }
        return dir;
    }

    /** The takes, oldest first. */
    public static List<File> takes(Context context) {
        File[] files = takesDir(context).listFiles();
        if (files == null) {
            return new java.util.ArrayList<>();
        }
        // Names are "take_" plus the start time in milliseconds, so name order is recording order
        // as long as those numbers have the same digit count.
        Arrays.sort(files);
        return new java.util.ArrayList<>(Arrays.asList(files));
    }

    public String getFolderId() {
        return folderId;
    }

    @Override
    public void init() {
        view.notifyDataChanged();
    }

    private int seconds() {
        // Banked time plus the stretch since the last resume; e.g. 5000 ms before a pause and 2500
        // ms since resuming give 7500 ms, reported as 7 seconds.
        long millis = recordedMillis + (paused ? 0 : SystemClock.elapsedRealtime() - runningSince);
        // Integer division truncates, so a take shows 0 until a full second has passed.
        return (int) (millis / 1000);
    }

    /**
     * Runs once at start and at each resume, then every second: it updates the bar and the count
     * left, e.g. 175 s recorded shows 5 left.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int seconds = seconds();
            view.updatePopupProgress(seconds);
            view.onPopupShown(MAX_SECONDS - seconds);
            // At the limit it reports the finish before stopping, so the page can react before the
            // popup is dismissed; no further tick is posted.
            if (seconds >= MAX_SECONDS) {
                view.onPopupFinish();
                finishRecord();
            } else {
                ticker.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void startRecord() {
        // Ignores a second start while a take is open, so two recorders never compete for the
        // microphone.
        if (recorder != null) {
            return;
        }
        // Releases the shared player before taking the microphone.
        AudioPlayer.INSTANCE.release();
        // Named by the current time in milliseconds, so each take gets a new file.
        take = new File(takesDir(activity), "take_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this call order (source, format, encoder, file, prepare, start);
        // another order throws IllegalStateException.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(take.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // On any failure the recorder is released and no field changes, so recorder stays null
            // and a new start can be tried.
            mediaRecorder.release();
            ToastUtil.show("无法录音");
            return;
        }
        // Fields are set only after start succeeded, so the timer counts from the real start.
        recorder = mediaRecorder;
        recordedMillis = 0;
        runningSince = SystemClock.elapsedRealtime();
        paused = false;
        view.resetPopup();
        view.showPopup();
        ticker.post(tick);
    }

    @Override
    public void pauseRecord() {
        if (recorder != null && !paused) {
            recorder.pause();
            // Banks the stretch since the last resume, so seconds() freezes at the right value
            // while paused.
            recordedMillis += SystemClock.elapsedRealtime() - runningSince;
            paused = true;
            // Stops the tick so the popup holds still during the pause.
            ticker.removeCallbacks(tick);
            view.stopRecordTimer();
        }
    }

    @Override
    public void resumeRecord() {
        if (recorder != null && paused) {
            recorder.resume();
            // Restarts the running stretch from now; the banked time carries the earlier part.
            runningSince = SystemClock.elapsedRealtime();
            paused = false;
            ticker.post(tick);
        }
    }

    @Override
    public void finishRecord() {
        if (recorder == null) {
            return;
        }
        // The length is read before the tick is removed and the recorder stops, so it counts up to
        // this moment; paused time is left out.
        int seconds = seconds();
        ticker.removeCallbacks(tick);
        boolean taken = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was taken: the take is empty
            taken = false;
            take.delete();
        }
        // Released and cleared in both cases, so the next start creates a fresh recorder.
        recorder.release();
        recorder = null;
        view.dismissPopup();
        // Only a take with sound is reported; the list is refreshed either way, so a deleted empty
        // take disappears.
        if (taken) {
            view.onRecordProgress(take.getAbsolutePath(), seconds);
        }
        view.notifyDataChanged();
    }

    @Override
    public void onItemSelected(int position) {
        // Lists the directory again, so position indexes takes() order (oldest first); an index
        // outside it is ignored.
        List<File> takes = takes(activity);
        if (position < 0 || position >= takes.size()) {
            return;
        }
        // Marks the item as playing before playback starts.
        view.updateAdapter(position);
        AudioPlayer.INSTANCE.setLooping(false);
        AudioPlayer.INSTANCE.play(activity, Uri.fromFile(takes.get(position)), new AudioPlayListener() {
            @Override
            public void onPlaying(Uri uri) {
            }

            @Override
            public void onCompletion(Uri uri) {
                // -1 clears the playing mark once the take ends.
                view.updateAdapter(-1);
            }

            @Override
            public void onError(Uri uri) {
                // An error clears the mark the same way.
                view.updateAdapter(-1);
            }
        });
    }
}
