/*
 * Keeps one shared MediaPlayer. releaseMediaPlayer frees it and sets the field to null, so a
 * second call does nothing.
 */
package app.common;

import android.media.MediaPlayer;

public class MediaPlayerHolder {
    // 播放器
    public static MediaPlayer mediaPlayer;

    // 释放播放器
    public static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
