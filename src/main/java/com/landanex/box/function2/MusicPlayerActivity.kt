/*
 * Full-screen music player that shows the track carried by a FindBean, starts or keeps its
 * playback through AudioPlayManager, and keeps a seek bar and two time labels in step. It does
 * this with a main-looper Handler that reposts message 1 each second. MusicPlayerEvent deliveries
 * on the main thread rebind the artwork and title. When the screen closes while audio plays, it
 * shows MiniRoomManager's floating view if overlay permission allows. The close button and the
 * first back press instead ask for that permission through OverlayDialog. Callers open the screen
 * with start, whose two extras initViews reads back.
 */
package com.landanex.box.function2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import app.audioplayer.AudioPlayManager
import app.common.MiniRoomManager
import app.util.DataStore
import app.util.UiUtils
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityMusicPlayerBinding
import com.landanex.box.entity.event.MusicPlayerEvent
import com.landanex.box.entity.model.FindBean
import com.landanex.box.utils.services.MusicNotificationService
import jp.wasabeef.glide.transformations.BlurTransformation
import com.landanex.lib.base.BasePresenter
import com.landanex.box.dialog.OverlayDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicPlayerActivity : BaseActivity<ActivityMusicPlayerBinding>(), Handler.Callback {

    /**
     * Lazily built on the main looper with this activity as callback, so handleMessage runs on the
     * UI thread; onDestroy clears its queue.
     */
    val timeHandler by lazy {
        Handler(Looper.getMainLooper(), this)
    }

    @SuppressLint("SetTextI18n")
    fun bindFindBean(findBean: FindBean?) {
        // A null bean, for example an event without playBean, leaves the current artwork and title
        // as they are.
        findBean ?: return
        // The checkbox is checked while paused and unchecked while playing, matching
        // onPlayToggleClick.
        binding!!.checkBox.isChecked = false
        val cacheStrategy = DiskCacheStrategy.ALL
        Glide.with(applicationContext)
            .load(findBean.background)
            .diskCacheStrategy(cacheStrategy)
            .into(binding!!.rotationImageView)
        binding!!.thirdTextView.text = findBean.title + " - " + findBean.author
        // Keeping the old blurred drawable as placeholder avoids a blank background while the new
        // image loads; sizeMultiplier 0.2 decodes at a fifth of the size before blurring.
        Glide.with(this@MusicPlayerActivity)
            .load(findBean.background)
            .placeholder(binding!!.firstImageView.drawable)
            .sizeMultiplier(0.2f)
            .diskCacheStrategy(cacheStrategy)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(50, 3) //根据需求调整模糊程度
                )
            )
            .into(binding!!.firstImageView)
    }

    private fun onSkipClick(v: View) {
        AudioPlayManager.playPrevious()
    }

    private fun onStopClick(v: View) {
        AudioPlayManager.playNext()
    }

    private fun onPlayToggleClick(v: View) {
        AudioPlayManager.togglePlayPause()
        // Read after the toggle, so pressing while playing pauses and leaves the box checked.
        binding!!.checkBox.isChecked = !AudioPlayManager.isPlaying()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The translucent status bar lets content draw under it, and the divider is sized to the
        // status bar height to push the content below it.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusHeight = UiUtils.getStatusHeight(activity)
        ViewUtils.setViewSize(binding!!.divider, FrameLayout.LayoutParams.MATCH_PARENT, statusHeight)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Without the extra the screen plays by default.
        val toPlay = intent.getBooleanExtra("toPlay", true)
        val findBean = intent.getSerializableExtra("findBean") as FindBean?
        bindFindBean(findBean)
        updateTitle(findBean!!.title)
        val url = findBean.url
        // Not playing with toPlay starts the bean, and not playing without it only shows the
        // paused state. Playing another url switches tracks, while playing the same url keeps
        // going without a restart.
        if (!AudioPlayManager.isPlaying()) {
            if (toPlay) {
                AudioPlayManager.play(findBean)
            } else {
                binding!!.checkBox.isChecked = true
            }
        } else {
            if (url != AudioPlayManager.getCurrentUrl()) {
                AudioPlayManager.play(findBean)
            }
        }
        // The notification service shows the playing track, and its event handler the later ones.
        startService(Intent(this, MusicNotificationService::class.java))
        AudioPlayManager.selectBean(findBean)
        AudioPlayManager.getMediaPlayer()?.let {
            // The seek bar range is the player's duration, so progress and seekTo share the
            // player's units; the max is set here and refreshed on each tick for later tracks.
            binding!!.seekBar.max = it!!.getDuration()
            binding!!.seekBar.setOnSeekBarChangeListener(SeekBarListener())
        }
        // The first tick runs at once, then handleMessage reschedules itself each second.
        timeHandler.sendEmptyMessage(1)
        // The floating view is hidden while the full player is on screen.
        if (MiniRoomManager.isShowing()) {
            MiniRoomManager.hide()
        }
    }

    private fun onCloseClick(v: View) {
        // Overlay permission is a runtime grant only from API 23. Without it the close button
        // shows the dialog and the activity stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog() // 弹窗
                return
            }
        }
        finish()
        // Audio keeps playing after finish, so the floating view takes over as its visible
        // control.
        if (AudioPlayManager.isPlaying()) {
            if (!MiniRoomManager.isShowing()) {
                MiniRoomManager.show()
            }
        }
    }
    /**
     * receive MusicPlayerEvent
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MusicPlayerEvent) {
        bindFindBean(event.playBean)
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        binding!!.secondImageView.setOnClickListener(this@MusicPlayerActivity::onCloseClick)
        binding!!.fourthImageView.setOnClickListener(this@MusicPlayerActivity::onSkipClick)
        binding!!.thirdImageView.setOnClickListener(this@MusicPlayerActivity::onStopClick)
        binding!!.checkBox.setOnClickListener(this@MusicPlayerActivity::onPlayToggleClick)
    }

    override fun getViewBinding(): ActivityMusicPlayerBinding {
        return ActivityMusicPlayerBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun onDestroy() {
        // Dropping pending ticks stops handleMessage from writing to the views after the activity
        // is gone.
        timeHandler.removeCallbacksAndMessages(null)
        if (AudioPlayManager.isPlaying()) {
            if (!MiniRoomManager.isShowing()) {
                // The floating view needs overlay permission on API 23 and above, so without it
                // nothing is shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                    MiniRoomManager.show()
                }
            }
        }
        super.onDestroy()
    }

    fun updateTitle(songName: String) {}

    /**
     * Only the release of a drag seeks the player, so dragging does not seek on every step.
     */
    class SeekBarListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            AudioPlayManager.getMediaPlayer()!!.seekTo(seekBar.progress)
        }
    }

    override fun finish() {
        super.finish()
        // No enter animation, while this screen slides out with push_bottom_out.
        overridePendingTransition(0, R.anim.push_bottom_out)
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context, bean: FindBean?, toPlay: Boolean) {
            val starter = Intent(mContext, MusicPlayerActivity::class.java)
            starter.putExtra("findBean", bean)
            starter.putExtra("toPlay", toPlay)
            mContext.startActivity(starter)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Clearing queued ticks first keeps a single one-second chain. A tick sent at once while a
        // delayed one is queued would otherwise start a second loop.
        timeHandler.removeMessages(1)
        when (msg.what) {
            1 -> {
                if (AudioPlayManager.getMediaPlayer() != null) {
                    binding!!.seekBar.max = AudioPlayManager.getMediaPlayer()!!.duration
                    binding!!.seekBar.progress = AudioPlayManager.getMediaPlayer()!!.currentPosition
                    binding!!.firstTextView.text = AudioPlayManager.getDurationText()
                    binding!!.secondTextView.text = AudioPlayManager.getCurrentTimeText()
                }
                timeHandler.sendEmptyMessageDelayed(1, 1000)
            }
        }
        // Any what other than 1 still clears pending ticks without reposting, which ends the loop.
        return true
    }

    private fun dismissDialog(dialog: OverlayDialog) {
        dialog.dismiss()
    }

    /**
     * 进入系统页面，开启‘悬浮窗’权限
     */
    fun openOverlaySettings() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        // NEW_TASK opens the system settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // 显示权限提示弹窗
    fun showOverlayPermissionDialog() {
        val dialog = OverlayDialog(activity)
        dialog.setConfirmListener(object : OverlayDialog.ConfirmListener {
            override fun onConfirm() {
                dialog.dismiss()
                openOverlaySettings()
            }
        })
        dialog.setCancelListener(object : OverlayDialog.CancelListener {
            override fun onCancel() {
                dismissDialog(dialog)
            }
        })
        dialog.show()
    }

    override fun onBackPressed() {
        // The flag defaults to true and is cleared before the dialog shows. The prompt therefore
        // appears at most once, and later back presses exit even without the permission.
        val isFirstShowFloat = DataStore.get("isFirstShowFloat", true) as Boolean

        if (isFirstShowFloat && AudioPlayManager.isPlaying() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            DataStore.put("isFirstShowFloat", false)
            showOverlayPermissionDialog() // 弹窗
        } else {
            super.onBackPressed()
        }
    }

}
