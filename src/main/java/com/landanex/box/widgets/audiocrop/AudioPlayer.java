/*
 * Wraps one MediaPlayer, prepared synchronously on the sound file's path in the constructor. It
 * turns frame positions into milliseconds for seeking and passes playback completion on to an
 * optional callback; release() frees the player when it is no longer needed.
 */
package com.landanex.box.widgets.audiocrop;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the file of a {@link SoundFile} on the crop screen; positions are given in the sound
 * file's frames and read back in milliseconds.
 */
public class AudioPlayer {

    private final SoundFile soundFile;
    private final MediaPlayer player = new MediaPlayer();
    private Runnable onCompletion;

    public AudioPlayer(SoundFile soundFile) throws IOException {
        this.soundFile = soundFile;
        player.setDataSource(soundFile.getFile().getAbsolutePath());
        player.prepare();
        // The field is read when playback completes, so a callback set after construction still
        // takes effect.
        player.setOnCompletionListener(mp -> {
            if (onCompletion != null) onCompletion.run();
        });
    }

    public void setOnCompletion(Runnable onCompletion) {
        this.onCompletion = onCompletion;
    }

    /** Moves to the start of the given frame. */
    public void seekTo(int frame) {
        // Milliseconds = frame × samplesPerFrame × 1000 / sampleRate, computed in long so large
        // frame numbers don't overflow int; e.g. frame 100 of 1152-sample frames at 44100 Hz gives
        // 2612 ms.
        player.seekTo((int) (frame * 1000L * soundFile.getSamplesPerFrame() / soundFile.getSampleRate()));
    }

    public void play() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** The playback position in milliseconds. */
    public int currentPosition() {
        return player.getCurrentPosition();
    }
}
