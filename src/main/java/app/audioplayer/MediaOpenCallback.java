/*
 * What MediaOpener reports for one opened sound, each with its Uri.
 */
package app.audioplayer;

import android.net.Uri;

/** Told by MediaOpener when the sound starts, ends or fails. */
public interface MediaOpenCallback {
    void onStart(Uri uri);

    void onComplete(Uri uri);

    void onError(Uri uri);
}
