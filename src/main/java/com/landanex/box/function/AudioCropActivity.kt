/*
 * Runs an audio trimming screen: a picked file is decoded on a background thread into a SoundFile,
 * drawn in WaveformView and played through a shared AudioPlayer. The selection is held as two
 * pixel positions, mStartPos and mEndPos, that marker and waveform callbacks change; updateDisplay
 * is the single place that turns that state into playback tracking, scroll animation and marker
 * layout. A 100 ms timer on the main-thread handler refreshes the time labels and play icon until
 * onDestroy removes it. Saving converts the pixel range to frames, writes an mp3 on a worker
 * thread, registers it in MediaStore and reloads the new file.
 */
package com.landanex.box.function

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentValues
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.common.DialogUtils
import app.picker.ImagePicker
import app.ui.showPopup
import app.util.FileUtils
import app.util.ScreenshotUtils
import app.util.PermissionHelper
import com.landanex.box.widgets.audiocrop.AudioPlayer
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.PermissionUtils
import com.landanex.box.R
import com.landanex.box.databinding.ActivityAudioCropBinding
import com.landanex.box.ext.BaseActivity
import com.landanex.box.widgets.audiocrop.MarkerView
import com.landanex.box.widgets.audiocrop.SoundFile
import com.landanex.box.widgets.audiocrop.WaveformView
import com.landanex.lib.dialog.XPermissionDialog
import com.landanex.lib.widgets.SimpleToolbar
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale

/**
 * Lets the user pick an audio file, shows its waveform with start and end
 * markers and saves the selected range as a new file.
 */
class AudioCropActivity : BaseActivity<ActivityAudioCropBinding>(), MarkerView.MarkerListener, WaveformView.WaveformListener {
    companion object{
            /**
             * Lives in the companion object, so one player is shared by every instance of this
             * screen; each load replaces it and onDestroy stops, releases and clears it.
             */
            private var player: AudioPlayer? = null
    }
    private var mSourcePath: String? = null
    private var mSoundFile: SoundFile? = null
    private lateinit var mInfo: TextView
    private lateinit var mStartMarker: MarkerView
    private lateinit var mEndMarker: MarkerView
    private lateinit var mStartText: TextView
    private lateinit var mEndText: TextView
    private lateinit var mWaveformView: WaveformView
    private var mPlayStartPixel = 0
    /**
     * Stop point for playback, set by playFromPos and checked in updateDisplay, which stops
     * playback once the playhead reaches it.
     */
    private var mPlayEndPixel = 0
    /**
     * Pixel insets that align the marker graphics with the waveform line; computed from screen
     * density in setupMarkers.
     */
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private lateinit var mPlayButton: TextView
    private lateinit var mPlayImageView: ImageView
    private lateinit var mSaveButton: TextView
    private lateinit var mTitle: SimpleToolbar
    private lateinit var mHandler: Handler

    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialOffset = 0
    /**
     * Current horizontal scroll of the waveform in pixels; updateDisplay moves it toward
     * mOffsetGoal or applies mFlingVelocity.
     */
    private var mOffset = 0
    /**
     * Target scroll that updateDisplay eases toward; always clamped by setOffsetGoalNoUpdate.
     */
    private var mOffsetGoal = 0
    /**
     * Remaining fling speed; updateDisplay shrinks it by 80 on each update until it reaches zero.
     */
    private var mFlingVelocity = 0
    private var mWidth = 0
    /**
     * Selection bounds in waveform pixels, kept within 0..mMaxPos by trap or explicit clamps.
     */
    private var mStartPos = 0
    private var mEndPos = 0
    /**
     * Marker positions recorded when a drag begins, so each drag event is applied as a delta from
     * the same origin.
     */
    private var mStartMarkerTouchStart = 0
    private var mEndMarkerTouchStart = 0
    private var mIsPlaying = false
    private var mPendingSoundFile: SoundFile? = null
    /**
     * Set by key or focus moves and cleared by drag end or seek; while set, onWaveformLayout skips
     * the easing redraw.
     */
    private var mKeyDown = false
    /**
     * Returned by the progress callback of loadSoundFile and checked before the loaded file is
     * shown.
     */
    private var mLoadingKeepGoing = false
    private var mLoadingLastUpdateTime: Long = 0
    private var mLoadingDialog: ProgressDialog? = null

    /**
     * Last positions written to the time labels; -1 after a load forces the timer to rewrite both
     * labels.
     */
    private var mStartMarkerLastText = 0
    private var mEndMarkerLastText = 0

    private var mDensity = 0f
    private var mEndVisible = false
    private var mStartVisible = false

    //
    // AudioCropActivity Activity Lifecycle
    //
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // Bound to the main looper, so every posted runnable (timer, load results, toasts) runs on
        // the UI thread.
        mHandler = Handler(Looper.getMainLooper())
        initViews()
        setupMarkers()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the repeating timer and any pending posts, so none of them touches views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        // The player is static, so it is released here; otherwise it would outlive this activity.
        player?.run {
            if (isPlaying()) stop()
            release()
        }
        player = null
    }

    override fun getViewBinding(): ActivityAudioCropBinding {
        return ActivityAudioCropBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        mInfo = findViewById(R.id.info)
        mStartMarker = findViewById(R.id.startmarker)
        mEndMarker = findViewById(R.id.endmarker)
        mStartText = findViewById(R.id.starttext)
        mEndText = findViewById(R.id.endtext)
        mWaveformView = findViewById(R.id.waveformView)
        mPlayButton = findViewById(R.id.btn_play)
        mPlayImageView = findViewById(R.id.iv_play)
        mSaveButton = findViewById(R.id.btn_imp)
        mTitle = findViewById(R.id.toolbar)
        // Captured by the listener lambda, so it persists across clicks; taps less than 450 ms
        // after the last accepted one are ignored.
        var lastClickTime: Long = 0
        binding.imageView.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (Math.abs(now - lastClickTime) > 450) {
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Without storage permission a dialog is shown that requests the permissions;
                    // the picker is not opened on this tap.
                    showPopup(XPermissionDialog(this, R.string.access_storage, R.string.loading_file_storage) {
                        PermissionHelper.requestPermissions(this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                        ) {
                        }
                    })
                } else {
                    // The picked path is stored and decoded with loadAudioFile.
                    ImagePicker.selectAudio(this) {
                        mSourcePath = it
                        loadAudioFile(mSourcePath)
                    }
                }
                lastClickTime = now
            }
        }
        // The toolbar's right action reuses the picker tap, including its debounce and permission
        // check.
        mTitle.setRightTitleClickListener { binding.imageView.performClick() }
    }

    private fun bindClickListeners() {
        mPlayButton.setOnClickListener {
            mWaveformView.setIsDrawBorder(true)
            // Type 1 redisplays the already loaded file with the selection reset to the whole
            // waveform.
            onSoundFileLoaded(mPendingSoundFile, 1)
        }
        mPlayImageView.setOnClickListener {
            // The icon is chosen from the state before playFromPos toggles it; the timer later
            // corrects it from the player state.
            if (!mIsPlaying) {
                mPlayImageView.setImageResource(R.drawable.btn_audio)
            } else {
                mPlayImageView.setImageResource(R.drawable.btn_audio_play)
            }
            playFromPos(mStartPos)
        }
        mSaveButton.setOnClickListener {
            // Pixel positions are turned into seconds so the length limits can be checked; e.g.
            // 2.0 s to 5.0 s gives 3.0 s and passes, while anything at or below 0 or above 600 s
            // shows a toast.
            val startTime = mWaveformView.pixelsToSeconds(mStartPos)
            val endTime = mWaveformView.pixelsToSeconds(mEndPos)
            val duration = endTime - startTime
            if (duration <= 0.0) {
                Toast.makeText(this@AudioCropActivity, "音频裁剪内容时间不能低于1秒！", Toast.LENGTH_SHORT).show()
            } else if (duration > 600.0) {
                Toast.makeText(this@AudioCropActivity, "音频裁剪内容时间不能大于10分钟！", Toast.LENGTH_SHORT).show()
            } else {
                // 将所选的音频另存为音频文件
                mPlayImageView.setImageResource(R.drawable.btn_audio_play)
                // Playback is halted before saving so the playhead and mIsPlaying agree with the
                // stopped player.
                player?.run {
                    if (isPlaying())  pause()
                }
                mWaveformView.setPlayback(-1)
                mIsPlaying = false
                // Mode 0 makes insertIntoMediaStore reload the saved file and show where it was
                // written.
                saveSolution(0)
            }
        }
    }


    private fun setupMarkers(){
        mPendingSoundFile = null
        mKeyDown = false
        mWaveformView.setListener(this)
        mStartMarker.setListener(this)
        mStartMarker.alpha = 1f
        mStartMarker.isFocusable = true
        mStartMarker.isFocusableInTouchMode = true
        mStartVisible = true
        mEndMarker.setListener(this)
        mEndMarker.alpha = 1f
        mEndMarker.isFocusable = true
        mEndMarker.isFocusableInTouchMode = true
        mEndVisible = true
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        // Insets are given in dp and scaled by density; at density 2.0 they become 35 and 39 px.
        mMarkerLeftInset = (17.5 * mDensity).toInt()
        mMarkerRightInset = (19.5 * mDensity).toInt()
        // Starts the label and icon timer, which keeps reposting itself every 100 ms.
        mHandler.postDelayed(mTimerRunnable, 100)
    }

    /**
     * Rewrites a time label only when its marker moved since the last tick, then sets the play
     * icon from the player's real state.
     */
    private val mTimerRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mStartPos != mStartMarkerLastText) {
                mStartText.text = formatTime(mStartPos)
                mStartMarkerLastText = mStartPos
            }
            if (mEndPos != mEndMarkerLastText) {
                mEndText.text = formatTime(mEndPos)
                mEndMarkerLastText = mEndPos
            }
            // Reposted before the icon update so the loop continues while a player exists or not.
            mHandler.postDelayed(this, 100)
            if (player?.run {isPlaying()} == true) {
                mPlayImageView.setImageResource(R.drawable.btn_audio)
            }else{
                mPlayImageView.setImageResource(R.drawable.btn_audio_play)
            }
        }
    }

    // Cuts the selected range into a new mp3 file in the background.
    private fun saveSolution(last: Int) {
        val startTime = mWaveformView.pixelsToSeconds(mStartPos)
        val endTime = mWaveformView.pixelsToSeconds(mEndPos)
        // The length of clipping files that need to be generated
        val startFrame = mWaveformView.secondsToFrames(startTime)
        // The end is pulled back 0.04 s before conversion, so the segment ends a little before the
        // end marker.
        val endFrame = mWaveformView.secondsToFrames(endTime - 0.04)
        // Rounds the length to whole seconds for MediaStore: 3.4 s becomes 3 and 3.6 s becomes 4.
        val duration = (endTime - startTime + 0.5).toInt()
        showLoadingDialog()
        // File writing runs off the UI thread; UI work after it is posted back through mHandler.
        object : Thread() {
            override fun run() {
                // The output name comes from the source file name and buildOutputPath picks a free
                // slot for it.
                val baseSource = FileUtils.getFileNameWithoutExtension(mSourcePath)
                val outPath = buildOutputPath(baseSource, ".mp3")
                val outFile = File(outPath)
                try {
                    // The length argument is a frame count. On failure the partial file is
                    // removed, the dialog is dismissed and an error is shown.
                    mPendingSoundFile!!.writeSegment(outFile, startFrame, endFrame - startFrame)
                } catch (e: Exception) {
                    // Every error path leaves through here, posting a toast and returning before
                    // any MediaStore insert.
                    if (outFile.exists()) outFile.delete()
                    e.printStackTrace()
                    dismissLoadingDialog()
                    mHandler.post {
                        Toast.makeText(this@AudioCropActivity, "音频保存失败！", Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                dismissLoadingDialog()
                mHandler.post {
                    // Registration and later UI steps are posted back to the main thread after the
                    // dialog is dismissed.
                    insertIntoMediaStore("AUDIO_TEMP", outPath, duration, last)
                }
            }
        }.start()
    }

    // write database
    private fun insertIntoMediaStore(title: CharSequence, outPath: String?, duration: Int, last: Int) {
        // File size is read from disk after writing, so MediaStore gets the real length of the
        // segment.
        val outFile = File(outPath)
        val fileSize = outFile.length()
        val cv = ContentValues()
        cv.put(MediaStore.Audio.Media.DATA, outPath)
        cv.put(MediaStore.Audio.Media.TITLE, title.toString())
        cv.put(MediaStore.Audio.Media.SIZE, fileSize)
        cv.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3")
        cv.put(MediaStore.Audio.Media.ARTIST, applicationInfo.name)
        cv.put(MediaStore.Audio.Media.DURATION, duration)
        cv.put(MediaStore.Audio.Media.IS_MUSIC, true)
        // The content URI is chosen from the output path; outPath must be non-null here.
        val newUri = contentResolver.insert(MediaStore.Audio.Media.getContentUriForPath(outPath!!)!!, cv)
        Log.e("final URI >> ", newUri.toString() + " >> " + outPath)
        // Mode 0 keeps the user on this screen with the new file loaded; mode 1 returns the path
        // in the result intent and closes.
        if(last == 0){
            loadSoundFile(outPath)
            DialogUtils.showPathDialog(this, "已保存至：${FileUtils.getMusicDir()}")
        } else if (last == 1) {
            val b = Bundle()
            b.putString("INTENT_AUDIO_FILE", outPath)
            intent.putExtras(b)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Builds a path in the music directory from the source name plus a numeric suffix, returning
     * the first one that cannot be opened.
     */
    private fun buildOutputPath(baseSource: CharSequence, extension: String): String? {
        val outPath: String?
        val musicDir = FileUtils.getMusicDir()
        File(musicDir).mkdirs()
        // Keep only the letters and digits of the base name
        var stringBuilder = StringBuilder()
        for (i in 0 until baseSource.length) {
            if (Character.isLetterOrDigit(baseSource[i])) stringBuilder.append(baseSource[i])
        }
        val baseOut = stringBuilder.toString()

        // Try to find a free filename
        outPath = null
        // Tries the bare name first, then suffixes 1 to 99: "mysong1.mp3", "mysong11.mp3",
        // "mysong12.mp3" and so on.
        for (i in 0..99) {
            val baseOutPath: String
            // The name is appended straight to the music directory string with no separator added
            // here.
            if (i > 0) baseOutPath = musicDir + baseOut + i
            else baseOutPath = musicDir + baseOut
            val pathWithExt = baseOutPath + extension
            try {
                // Try to open the file for reading which will generate a
                // FileNotFoundException if the file doesn't exist.
                RandomAccessFile(File(pathWithExt), "r").close()
                // Keep looping until we find a free filename
            } catch (e: Exception) {
                // Found a free filename!
                return pathWithExt
            }
        }
        // Reached only when all 100 candidates already exist, in which case null is returned.
        return outPath
    }

    private fun loadAudioFile(audioPath: String?) {
        // Decoding runs on a worker thread; the dialog is dismissed by onSoundFileLoaded or by the
        // error path.
        showLoadingDialog()
        object : Thread() {
            override fun run() {
                try {
                    // Both the pending file and the shared player are replaced before the result
                    // is posted.
                    mPendingSoundFile = SoundFile.create(audioPath, null)
                    player = AudioPlayer(mPendingSoundFile)
                } catch (e: Exception) {
                    dismissLoadingDialog()
                    finish()
                    e.printStackTrace()
                    return
                }
                // The display update touches views, so it is posted to the main looper.
                val runnable = Runnable { onSoundFileLoaded(mPendingSoundFile, 0) }
                mHandler.post(runnable)
            }
        }.start()
    }
    /**
     * Synchronized on the activity, as are playFromPos and stopPlayback, so playback state changes
     * are serialized with redraws.
     */
    @Synchronized
    private fun updateDisplay() {
        // While playing, the playhead follows the player position and the view is asked to centre
        // on it.
        if (mIsPlaying) {
            val now = player!!.currentPosition()
            val frames = mWaveformView.millisecsToPixels(now)
            mWaveformView.setPlayback(frames)
            // Aims the scroll so the playhead sits mid-view; ignored while the user is dragging.
            setOffsetGoalNoUpdate(frames - mWidth / 2)
            if (frames >= mPlayEndPixel) {
                stopPlayback()
            }
        }
        // During a finger drag the offset is set directly by onWaveformDrag, so no easing or fling
        // is applied.
        if (!mTouchDragging) {
            var offsetDelta: Int
            if (mFlingVelocity != 0) {
                // Each update moves by a thirtieth of the velocity; at 500 the step is 16 px and
                // the velocity drops to 420.
                offsetDelta = mFlingVelocity / 30
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80
                } else {
                    mFlingVelocity = 0
                }
                mOffset += offsetDelta
                // A fling stops at either end: the view centre may not pass mMaxPos and the offset
                // may not go below 0.
                if (mOffset + mWidth / 2 > mMaxPos) {
                    mOffset = mMaxPos - mWidth / 2
                    mFlingVelocity = 0
                }
                if (mOffset < 0) {
                    mOffset = 0
                    mFlingVelocity = 0
                }
                // The goal is synced to the fling position, so easing does not pull back once the
                // fling ends.
                mOffsetGoal = mOffset
            } else {
                // Easing toward the goal moves a tenth of the gap, at least one pixel: gap 55
                // moves 5, gap 7 moves 1, gap -25 moves -2.
                offsetDelta = mOffsetGoal - mOffset
                offsetDelta = if (offsetDelta > 10) offsetDelta / 10 else if (offsetDelta > 0) 1 else if (offsetDelta < -10) offsetDelta / 10 else if (offsetDelta < 0) -1 else 0
                mOffset += offsetDelta
            }
        }
        // Pushes the selection and scroll to the waveform, which draws them on the next
        // invalidate.
        mWaveformView.setParameters(mStartPos, mEndPos, mOffset)
        mWaveformView.invalidate()
        mStartMarker.contentDescription = " Start Marker" + formatTime(mStartPos)
        mEndMarker.contentDescription = " End Marker" + formatTime(mEndPos)
        // Marker screen position is its waveform pixel minus the scroll, shifted by the inset.
        var startX = mStartPos - mOffset - mMarkerLeftInset
        // The start marker is hidden once it scrolls fully off the left edge and is pinned at x 0;
        // it is shown again through a handler post.
        if (startX + mStartMarker.width >= 0) {
            if (!mStartVisible) {
                mHandler.postDelayed({
                    mStartVisible = true
                    mStartMarker.alpha = 1f
                    mStartText.alpha = 1f
                }, 0)
            }
        } else {
            if (mStartVisible) {
                mStartMarker.alpha = 0f
                mStartVisible = false
            }
            startX = 0
        }
        // The end marker is right-aligned to its position, so its width is subtracted and the
        // right inset added.
        var endX = mEndPos - mOffset - mEndMarker.width + mMarkerRightInset
        if (endX + mEndMarker.width >= 0) {
            if (!mEndVisible) {
                mHandler.postDelayed({
                    mEndVisible = true
                    mEndMarker.alpha = 1f
                }, 0)
            }
        } else {
            if (mEndVisible) {
                mEndMarker.alpha = 0f
                mEndVisible = false
            }
            endX = 0
        }
        // Markers are placed by left margin; the negative right margin lets them extend past the
        // parent's edge.
        var params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The start marker sits below its time label, so the label's height is used as top margin,
        // and it matches the waveform's height.
        params.setMargins(
            startX,
            mStartTextHeight,
            -mStartMarker.width,
            0
        )
        params.height = mWaveformView.height
        mStartMarker.layoutParams = params
        params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The end marker is shifted 10 px right and keeps a bottom margin of half the end label's
        // height.
        params.setMargins(
            endX + 10,
            0,
            -mEndMarker.width,
            mEndTextHeight / 2
        )
        mEndMarker.layoutParams = params
    }

    // Internal methods
    private fun loadSoundFile(audioPath: String) {
        // Loads a saved file with a horizontal progress dialog, unlike loadAudioFile, which uses
        // the shared loading dialog.
        mFile = File(audioPath)
        mLoadingLastUpdateTime = TimeUtils.getNowMills()
        mLoadingKeepGoing = true
        mLoadingDialog = ProgressDialog(this)
        with(mLoadingDialog) {
            this?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            this?.setTitle("Loading ...")
            this?.show()
        }
        // Throttles dialog updates to once per 100 ms; with max 100 and 0.37 complete the bar
        // shows 37.
        fun loadProgress(fractionComplete: Double): Boolean {
            val now = TimeUtils.getNowMills()
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingDialog!!.progress = (mLoadingDialog!!.max * fractionComplete).toInt()
                mLoadingLastUpdateTime = now
            }
            // Its result is passed back to SoundFile.create each time it reports progress.
            return mLoadingKeepGoing
        }
        // Run the actual loading of the audio file in a separate thread so we're
        // not blocking the UI thread.
        object : Thread() {
            override fun run() {
                try {
                    mSoundFile = SoundFile.create(mFile!!.absolutePath, ::loadProgress)
                    // A null result dismisses the dialog and only logs the reason.
                    if (mSoundFile == null) {
                        mLoadingDialog!!.dismiss()
                        // Splits the lowercased name on dots: "song" yields one part ("No
                        // Extension") and "song.mp3" two ("Bad Extension").
                        val components = mFile!!.name.lowercase(Locale.getDefault())
                            .split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val err: String? = if (components.size < 2) "No Extension"
                        else "Bad Extension"
                        Log.e(" >> ", "" + err)
                        return
                    }
                    // The freshly loaded file replaces both the shared player and the pending file
                    // used by save and play.
                    player = AudioPlayer(mSoundFile)
                    mPendingSoundFile = mSoundFile
                } catch (e: Exception) {
                    mLoadingDialog!!.dismiss()
                    e.printStackTrace()
                    return
                }
                mLoadingDialog!!.dismiss()
                // The view is hidden and restyled, then onSoundFileLoaded shows it again with type
                // 0.
                if (mLoadingKeepGoing) {
                    val runnable = Runnable {
                        mWaveformView.visibility = View.INVISIBLE
                        mWaveformView.setBackgroundColor(resources.getColor(R.color.app_translucence))
                        mWaveformView.setIsDrawBorder(false)
                        onSoundFileLoaded(mSoundFile, 0)
                    }
                    mHandler.post(runnable)
                }
            }
        }.start()
    }

    // Called once the sound file has been loaded in the background
    private fun onSoundFileLoaded(soundFile: SoundFile?, type: Int) {
        // Runs on the main thread after any load; shows the editing controls and hides the picker
        // image.
        mStartMarker.visibility = View.VISIBLE
        mEndMarker.visibility = View.VISIBLE
        dismissLoadingDialog()
        // soundFile must be non-null; its path is passed to the media scanner.
        ScreenshotUtils.notifyMediaScanner(soundFile!!.file.absolutePath)
        binding.controlsLayout.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        mWaveformView.visibility = View.VISIBLE
        mWaveformView.setSoundFile(soundFile)
        mWaveformView.setDensity(mDensity)
        mWaveformView.setIsDrawBorder(true)
        mWaveformView.setBackgroundColor(resources.getColor(R.color.app_main_bg))
        // The waveform's frame count becomes the upper bound for trap, scrolling and marker moves.
        mMaxPos = mWaveformView.numFrames
        // Resetting the label cache to -1 makes the timer rewrite both labels on its next tick.
        mStartMarkerLastText = -1
        mEndMarkerLastText = -1
        mTouchDragging = false
        mOffset = 0
        mOffsetGoal = 0
        mFlingVelocity = 0
        // Start is set to 0 s and end is derived from mMaxPos, then clamped so it never exceeds
        // mMaxPos.
        resetStartEndPosition()
        if (mEndPos > mMaxPos) mEndPos = mMaxPos
        // Type 1 sets the end from the waveform's duration, so the whole file is selected.
        if (type == 1) {
            mStartPos = mWaveformView.secondsToPixels(0.0)
            mEndPos = mWaveformView.secondsToPixels(mWaveformView.pixelsToSeconds(mMaxPos))
        }
        if (mWaveformView.hasSoundFile()) {
            val dur = mWaveformView.pixelsToSeconds(mMaxPos)
            val min = (dur / 60).toInt()
            val sec = (dur - 60 * min).toFloat()
            // Length is shown as minutes and seconds with hundredths: 125.5 s gives min 2 and sec
            // 5.5, displayed "02:05.50".
            val duration = java.lang.String.format(Locale.US, "%02d:%05.2f", min, sec)
            mInfo.text = duration
        }
        updateDisplay()
    }

    /**
     * Centring means a scroll of the marker position minus half the view width; the result is
     * clamped by setOffsetGoalNoUpdate.
     */
    private fun centerOnStartMarker() {
        scrollToPosition(mStartPos - mWidth / 2)
    }

    private fun centerOnEndMarker() {
        scrollToPosition(mEndPos - mWidth / 2)
    }

    private var mMaxPos = 0
    private var mFile: File? = null
    /**
     * Sets the goal and redraws at once; the offset then eases toward it on later updates.
     */
    private fun scrollToPosition(newOffset: Int) {
        setOffsetGoalNoUpdate(newOffset)
        updateDisplay()
    }

    private val mStartTextHeight: Int
        get() = mStartText.height

    private val mEndTextHeight: Int
        get() = mEndText.height

    override fun onMarkerSelected(marker: MarkerView) {}

    // MarkerListener
    override fun onMarkerFocusChanged(marker: MarkerView) {
        // Focus moves end any drag so the centring goal is not ignored.
        mTouchDragging = false
        if (marker == mStartMarker) {
            centerOnStartMarker()
        } else {
            centerOnEndMarker()
        }
    }

    /**
     * Records both markers' start positions and stops playback before the markers move.
     */
    override fun onMarkerDragStart(marker: MarkerView, touch: Float) {
        mTouchDragging = true
        mTouchStart = touch
        mStartMarkerTouchStart = mStartPos
        mEndMarkerTouchStart = mEndPos
        stopPlayback()
    }

    /**
     * Deltas are measured from the touch that started the drag, not the previous event.
     */
    override fun onMarkerDrag(marker: MarkerView, touch: Float) {
        var delta = touch - mTouchStart
        if (marker == mStartMarker) {
            // Dragging the start marker shifts both markers by the same delta, so the selection
            // keeps its length unless clamped by trap.
            mStartPos = trap((mStartMarkerTouchStart + delta).toInt())
            mEndPos = trap((mEndMarkerTouchStart + delta).toInt())
        } else {
            mEndPos = trap((mEndMarkerTouchStart + delta).toInt())
            // The end marker may not pass the start marker.
            if (mEndPos < mStartPos) mEndPos = mStartPos
        }
        updateDisplay()
    }

    override fun onMarkerDragEnd(marker: MarkerView) {
        mKeyDown = false
        if (marker == mStartMarker) {
            scrollToStartMarker()
        } else {
            scrollToEndMarker()
        }
        // A second redraw after 100 ms lets the offset continue easing toward the new goal.
        mHandler.postDelayed({ updateDisplay() }, 100)
    }

    /**
     * Keys move the marker by the negated direction, clamped to 0..mMaxPos.
     */
    override fun onMarkerKeyMove(marker: MarkerView, direction: Int) {
        mKeyDown = true
        if (marker == mStartMarker) {
            val saveStart = mStartPos
            // Moving the start moves the end by the amount the start actually shifted after
            // clamping.
            mStartPos = trap(mStartPos - direction)
            mEndPos = trap(mEndPos - (saveStart - mStartPos))
            centerOnStartMarker()
        }
        if (marker == mEndMarker) {
            // When both markers coincide, the start follows the end so the end never falls behind
            // it.
            if (mEndPos == mStartPos) {
                mEndPos = trap(mEndPos - direction )
                mStartPos = mEndPos
            } else {
                mEndPos = trap(mEndPos - direction)
            }
            centerOnEndMarker()
        }
        updateDisplay()
    }

    /**
     * Unlike onMarkerKeyMove, direction is added here and only the upper bound mMaxPos is
     * enforced.
     */
    override fun onMarkerFocusMove(marker: MarkerView, direction: Int) {
        mKeyDown = true
        if (marker == mStartMarker) {
            val saveStart = mStartPos
            mStartPos += direction
            if (mStartPos > mMaxPos) mStartPos = mMaxPos
            mEndPos += mStartPos - saveStart
            if (mEndPos > mMaxPos) mEndPos = mMaxPos
            centerOnStartMarker()
        }
        if (marker == mEndMarker) {
            // The end marker moves alone here; it is not checked against the start marker.
            mEndPos += direction
            if (mEndPos > mMaxPos) mEndPos = mMaxPos
            centerOnEndMarker()
        }
        updateDisplay()
    }

    // WaveformListener
    override fun onWaveformLayout() {
        // The view width is refreshed on every layout, since centring and scroll limits depend on
        // it.
        mWidth = mWaveformView.measuredWidth
        // Redraws only while something still animates: easing toward a goal (unless a key move is
        // in progress), playback or a fling.
        if (mOffsetGoal != mOffset && !mKeyDown) {
            updateDisplay()
        } else if (mIsPlaying) {
            updateDisplay()
        } else if (mFlingVelocity != 0) {
            updateDisplay()
        }
    }

    override fun onWaveformDraw() {
    }

    override fun onPlaybackSeek() {
        mKeyDown = false
        updateDisplay()
    }

    /**
     * Stores the touch and scroll origin for onWaveformDrag and cancels any running fling.
     */
    override fun onWaveformDragStart(x: Float) {
        mTouchDragging = true
        mTouchStart = x
        mTouchInitialOffset = mOffset
        mFlingVelocity = 0
    }

    override fun onWaveformDown() {
    }
    override fun onWaveformTap() {
    }

    override fun onWaveformFling(x: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        // Velocity is negated so a fling to the right scrolls back toward the start of the
        // waveform.
        mFlingVelocity = (-x).toInt()
        updateDisplay()
    }

    override fun onWaveformDrag(x: Float) {
        // Finger movement right decreases the offset; the result is clamped to 0..mMaxPos.
        mOffset = trap((mTouchInitialOffset + (mTouchStart - x)).toInt())
        updateDisplay()
    }

    override fun onWaveformUp() {
    }

    @Synchronized
    private fun playFromPos(startPosition: Int) {
        // The play control toggles: a second call while playing just stops.
        if (mIsPlaying) {
            stopPlayback()
            return
        }
        if (player == null) {
            return
        }
        try {
            val startFrame = mWaveformView.pixelsToFrames(startPosition)
            var endFrame: Int
            // The stop point depends on where playback starts: before the selection it stops at
            // the start marker, after it at the end of the file, otherwise at the end marker.
            if (startPosition < mStartPos) {
                endFrame = mWaveformView.pixelsToFrames(mStartPos)
            } else if (startPosition > mEndPos) {
                endFrame = mWaveformView.pixelsToFrames(mMaxPos)
            } else {
                endFrame = mWaveformView.pixelsToFrames(mEndPos)
            }
            //计算播放结束的毫秒
            mPlayEndPixel = endFrame
            // When the player finishes, stopPlayback resets the playhead and mIsPlaying.
            player!!.setOnCompletion(Runnable {
                //播放结束
                stopPlayback()
            })
            // mIsPlaying is set before seek and play so the updateDisplay that follows already
            // tracks the playhead.
            mIsPlaying = true
            player!!.seekTo(startFrame)
            player!!.play()
            updateDisplay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses rather than stops the player and clears the playhead by setting it to -1.
     */
    @Synchronized
    private fun stopPlayback() {
        player?.run {
            if (isPlaying()) pause()
        }
        mWaveformView.setPlayback(-1)
        mIsPlaying = false
    }

    // Utility Function
    private fun formatTime(pixels: Int): String {
        // Returns an empty label until a sound file is attached to the waveform.
        return if (mWaveformView.hasSoundFile()) {
            formatSeconds(mWaveformView.pixelsToSeconds(pixels))
        } else {
            ""
        }
    }

    private fun formatSeconds(time: Double): String {
        var timeInt = time.toInt()
        // Splits seconds into whole part and rounded hundredths; 3.456 gives 3 and 46, shown as
        // "03.46".
        var hundredthsInt = (100 * (time - timeInt) + 0.5).toInt()
        // Rounding up to 100 carries into the seconds: 12.999 gives 13 and 0, shown as "13.00".
        if (hundredthsInt >= 100) {
            timeInt++
            hundredthsInt -= 100
            if (hundredthsInt < 10) hundredthsInt *= 10
        }
        var str: String?
        var hundredthsStr = hundredthsInt.toString()
        var timeIntStr = timeInt.toString() + "."
        // Seconds below 10 get a leading zero and hundredths below 10 get one too, so 5.07 becomes
        // "05.07".
        str = if (hundredthsInt < 10) {
            if (timeInt < 10) "0" + timeIntStr + "0" + hundredthsStr
            else timeIntStr + "0" + hundredthsStr
        } else {
            if (timeInt < 10) "0" + timeIntStr + hundredthsStr
            else timeIntStr + hundredthsStr
        }
        return str
    }

    /**
     * Also used before type-specific adjustments; the end is clamped to mMaxPos by the caller.
     */
    private fun resetStartEndPosition() {
        mStartPos = mWaveformView.secondsToPixels(0.0)
        mEndPos = mWaveformView.secondsToPixels(mMaxPos.toDouble())
    }

    /**
     * Clamps a pixel position to 0..mMaxPos; with mMaxPos 1000, -5 becomes 0 and 1200 becomes
     * 1000.
     */
    private fun trap(pos: Int): Int {
        return when {
            pos < 0 -> {
                0
            }
            pos > mMaxPos -> {
                mMaxPos
            }
            else -> {
                pos
            }
        }
    }

    /**
     * Sets only the scroll goal; the caller schedules the redraw.
     */
    private fun scrollToStartMarker() {
        setOffsetGoalNoUpdate(mStartPos - mWidth / 2)
    }

    private fun scrollToEndMarker() {
        setOffsetGoalNoUpdate(mEndPos - mWidth / 2)
    }

    /**
     * Ignored while dragging, so a drag is never fought by easing.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }
        mOffsetGoal = offset
        // Keeps the view centre inside the waveform: with width 400 and mMaxPos 1000, a goal of
        // 900 becomes 800, and negative goals become 0.
        if (mOffsetGoal + mWidth / 2 > mMaxPos) mOffsetGoal = mMaxPos - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }
}
