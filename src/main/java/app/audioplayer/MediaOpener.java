/*
 * Plays a Uri once through AudioPlayer.INSTANCE and relays each listener call, one for one, to a
 * MediaOpenCallback.
 */
package app.audioplayer;

import android.content.Context;
import android.net.Uri;

/** Plays a recorded sound once, through the shared AudioPlayer. */
public class MediaOpener {

    public static void open(Context context, Uri uri, MediaOpenCallback callback) {
        // Looping is shared by every AudioPlayer user and outlives a play, so it is cleared before
        // playing.
        AudioPlayer.INSTANCE.setLooping(false);
        AudioPlayer.INSTANCE.play(context, uri, new AudioPlayListener() {
            @Override
            public void onPlaying(Uri playing) {
                callback.onStart(playing);
            }

            @Override
            public void onCompletion(Uri played) {
                callback.onComplete(played);
            }

            @Override
            public void onError(Uri failed) {
                callback.onError(failed);
            }
        });
    }
}
