/*
 * Keeps a single MediaPlayer, a play list and the current index as app-wide state, so playback can
 * be started, skipped and paused from anywhere. play() posts the chosen item over EventBus, tears
 * down any previous player, requests transient audio focus, then prepares synchronously and
 * starts. Completion and error both call stopAndRelease() and then playNext(), so the list plays
 * round in a loop. selectBean() and setPlayList() only change the list and index; playCurrent() or
 * play() starts the sound. Because release() clears callback, a callback set once hears only the
 * track it was set for.
 */
package app.audioplayer

import android.annotation.TargetApi
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import org.greenrobot.eventbus.EventBus
import app.util.DateUtils
import com.landanex.box.entity.event.FloatWindowEvent
import com.landanex.box.entity.event.MusicPlayerEvent
import com.landanex.box.entity.model.FindBean
import com.landanex.lib.BaseApp

object AudioPlayManager {

    private const val TAGS = "LQR_AudioPlayManager"

    private var currentUrl: String? = null
    private var currentUri: Uri? = null
    @JvmField
    var callback: PlayCallback? = null
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    private var currentIndex = 0
    private var playList = mutableListOf<FindBean>()
    private var playingBean: FindBean? = null

    fun getPlayingBean() = playingBean

    /**
     * Abandons audio focus, which also clears focusListener, and drops callback and currentUri.
     * The MediaPlayer is left alone, so call stopPlayer() first or use stopAndRelease().
     */
    fun release() {
        if (audioManager != null) {
            setAudioFocus(audioManager!!, false)
        }
        audioManager = null

        callback = null
        currentUri = null
    }

    fun stopAndRelease() {
        stopPlayer()
        release()
    }

    /**
     * Stop, reset and release run in that order, and the field is then nulled so isPlaying()
     * reports false and play() builds a fresh player.
     */
    fun stopPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: IllegalStateException) {
        }

    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    fun play(playBean: FindBean) {
        playingBean = playBean
        EventBus.getDefault()
            .post(FloatWindowEvent(playBean))
        EventBus.getDefault().post(MusicPlayerEvent(playBean))

        currentUrl = playBean.url
        val uri = Uri.parse(currentUrl)
        val context = BaseApp.getContext()

        if (context == null || uri == null) {
            return
        }
        if (callback != null && currentUri != null) {
            callback!!.onPlayStop(currentUri) // 切换歌曲的时候恢复原来的状态
        }

        stopPlayer()
        // The listener is created before setAudioFocus() because requestAudioFocus() registers
        // this exact instance, and abandonAudioFocus() must later be given the same one.
        focusListener = AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange) }
        try {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            setAudioFocus(audioManager!!, true)
            currentUri = uri
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnCompletionListener { mediaPlayer -> onCompletion(mediaPlayer) }
            mediaPlayer!!.setOnErrorListener { mp, what, extra -> onError(mp, what, extra) }
            mediaPlayer!!.setDataSource(context, uri)
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // prepare() is synchronous, so for a remote uri the calling thread waits until the
            // source is ready; any failure lands in the catch below.
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            if (callback != null) {
                callback!!.onPlayStart(playBean)
            }
        } catch (e: Exception) {
            // On failure the callback hears onPlayStop for the new uri and is cleared, and
            // everything is torn down without moving on to the next item.
            e.printStackTrace()
            if (callback != null) {
                callback!!.onPlayStop(uri)
                callback = null
            }
            stopAndRelease()
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion;
     * the failed item is skipped and the next one starts.
     */
    fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        stopAndRelease()
        playNext()
        return true
    }

    fun onCompletion(mediaPlayer: MediaPlayer) {
        if (callback != null) {
            callback!!.onPlayComplete(currentUri)
        }

        stopAndRelease()
        playNext()
    }

    @TargetApi(8)
    fun setAudioFocus(audioManager: AudioManager, requestOrAbandon: Boolean) {
        // Audio focus APIs exist only from API level 8, so below that nothing is requested or
        // abandoned.
        if (Build.VERSION.SDK_INT < 8) {
            Log.d(TAGS, "muteAudioFocus Android 2.1 and below can not stop music")
            return
        }
        if (requestOrAbandon) {
            // The result of the request is not checked, so playback starts whether or not focus
            // was granted.
            audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } else {
            audioManager.abandonAudioFocus(focusListener)
            focusListener = null
        }
    }

    fun onAudioFocusChange(focusChange: Int) {
        Log.d(TAGS, "OnAudioFocusChangeListener $focusChange")
        when (focusChange) {
            // Only a permanent loss stops playback; transient loss, ducking and regaining focus
            // change nothing.
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (audioManager != null) {
                    audioManager!!.abandonAudioFocus(focusListener)
                    focusListener = null
                    stopPlayer()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
            }
        }
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun playNext() {
        if (playList.isEmpty())
            return
        // Example: with 3 items and currentIndex 2, the increment gives 3, which wraps to 0.
        if (++currentIndex >= playList.size)
            currentIndex = 0
        playCurrent()
    }

    fun playPrevious() {
        if (playList.isEmpty())
            return
        currentIndex--
        // wrap around to the last entry when moving before the first one
        if (currentIndex >= 0) {
            // An index past the end, possible after setCurrentIndex() or a shorter setPlayList(),
            // resets to 0. Example: size 3, index 0 becomes -1 and then 2.
            if (currentIndex >= playList.size)
                currentIndex = 0
        } else {
            currentIndex = playList.size - 1
        }
        playCurrent()
    }

    fun getCurrentUrl() = currentUrl

    fun setPlayList(dataList: List<FindBean>) {
        // The copy lets selectBean() append without touching the caller's list; currentIndex is
        // not reset and may now be out of range.
        playList = dataList.toMutableList()
    }

    fun playCurrent() {
        play(playList[currentIndex])
    }

    /**
     * Matches by url only. An unknown bean is appended and becomes current; with 4 items it gets
     * index 4. Nothing is played here.
     */
    fun selectBean(currentBean: FindBean) {
        playingBean = currentBean
        var isExist = false
        val size = playList.size
        if (size != 0) {
            for (i in 0 until size) {
                if (currentBean.url == playList[i].url) {
                    setCurrentIndex(i)
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                playList.add(currentBean)
                setCurrentIndex(size)
            }
        } else {
            playList.add(currentBean)
            setCurrentIndex(0)
        }
    }

    fun getDurationText(): String {
        // Throws if no player exists, before the first play() or after stopPlayer(), so check
        // getMediaPlayer() first.
        val duration = mediaPlayer!!.duration
        return DateUtils.formatTimeMusic(duration)
    }

    fun getCurrentTimeText(): String {
        val currentPosition = mediaPlayer!!.currentPosition
        return DateUtils.formatTimeMusic(currentPosition)
    }

    fun togglePlayPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
            } else {
                mediaPlayer!!.start()
            }
        }
        // Posted even when there is no player, so listeners still refresh with the current
        // playingBean.
        EventBus.getDefault().post(MusicPlayerEvent(playingBean))
    }

    fun getMediaPlayer() = mediaPlayer


}
