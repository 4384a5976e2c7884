/*
 * Callbacks for one AudioPlayer.play call, each given the Uri being played.
 */
package app.audioplayer;

import android.net.Uri;

/** Told by AudioPlayer when a sound starts, ends or fails. */
public interface AudioPlayListener {
    void onPlaying(Uri uri);

    void onCompletion(Uri uri);

    void onError(Uri uri);
}
