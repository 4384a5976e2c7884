/*
 * Listener for AudioPlayManager's tracks: the start carries the track's FindBean, while stop and
 * completion carry only its Uri, which may be null.
 */
package app.audioplayer

import android.net.Uri
import com.landanex.box.entity.model.FindBean

/**
 * Told by AudioPlayManager when a track starts, stops (also before it switches to another track)
 * and plays to its end.
 */
interface PlayCallback {
    fun onPlayStart(playBean: FindBean)

    fun onPlayStop(uri: Uri?)

    fun onPlayComplete(uri: Uri?)
}
