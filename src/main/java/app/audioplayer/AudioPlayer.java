/*
 * Keeps a single MediaPlayer in the player field. Each play first releases the one before, then
 * builds, prepares and starts a new one on the calling thread, because prepare() blocks. The
 * looping flag is shared state that outlives a play, so it carries into every later play until it
 * is changed. The Uri overload reports start, end and failure to an AudioPlayListener; the url
 * overload only hands its completion listener through.
 */
package app.audioplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * One short sound at a time (a voice note, an assistant's spoken reply): a new play stops the one
 * before. Unlike AudioPlayManager it keeps no play list.
 */
public final class AudioPlayer {
    public static final AudioPlayer INSTANCE = new AudioPlayer();

    /**
     * Null when nothing is loaded; release always leaves it null.
     */
    private MediaPlayer player;
    private boolean looping;

    private AudioPlayer() {
    }

    /** Whether the next sounds start over when they end. */
    public void setLooping(boolean looping) {
        this.looping = looping;
        // Also applies at once to a sound that is already playing.
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void play(Context context, Uri uri, AudioPlayListener listener) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnCompletionListener(mp -> {
                if (listener != null) listener.onCompletion(uri);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (listener != null) listener.onError(uri);
                release();
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener after it.
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            // onPlaying fires only after both prepare and start have returned.
            if (listener != null) listener.onPlaying(uri);
        } catch (Exception e) {
            // A failed data source or prepare releases the player before the listener hears, so
            // isPlaying is already false by then.
            release();
            if (listener != null) listener.onError(uri);
        }
    }

    /** Plays the sound at the address; the listener hears when it ends. */
    public void play(String url, MediaPlayer.OnCompletionListener listener) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure only releases the player; the caller is told nothing.
            release();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            player.release();
            player = null;
        }
    }
}
