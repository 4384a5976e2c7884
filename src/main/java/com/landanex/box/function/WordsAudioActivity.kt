/*
 * Turns typed text into speech and lets the user play, copy or download the result. Submitting
 * sends the trimmed text as the "msg" query parameter to a remote API through OkGo, parses the
 * JSON reply into AudioData, and on code 200 stores audioUrl, shows the link and player, then
 * prepares the single MediaPlayer asynchronously. The prepared flag is set by the
 * OnPreparedListener registered in onAfterCreate and guards play, pause and stop. onAfterCreate
 * dereferences mediaPlayer, so it relies on initViews having created it first. Download saves the
 * file at audioUrl into audioDir once write permission is granted.
 */
package com.landanex.box.function

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.landanex.lib.base.BasePresenter
import app.common.DialogUtils
import app.common.FileDownloader
import app.common.FileDownloader.DownloadListener
import app.util.ClipboardHelper
import app.util.FileUtils
import app.util.JsonUtils
import app.util.PermissionHelper
import app.util.StringUtils
import app.util.ToastUtil
import app.util.UiUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityWordsAudioBinding
import com.landanex.box.entity.data.AudioData
import java.io.File
import java.io.IOException

class WordsAudioActivity : BaseActivity<ActivityWordsAudioBinding>() {
    /**
     * One player instance is reused for every response: preparePlayer resets it, and onDestroy
     * releases it and sets it to null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Null until the first reply with code 200; read by preparePlayer, the link's copy action and
     * the download.
     */
    var audioUrl: String? = null
    /**
     * True only from the prepared callback until the next preparePlayer call, so play and stop
     * never act on a player that is still preparing.
     */
    private var prepared = false
    fun requestStoragePermissions() {
        // 读写存储权限任一未授予时，一并申请两项权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                100
            )
        }
    }

    override fun getViewBinding(): ActivityWordsAudioBinding {
        return ActivityWordsAudioBinding.inflate(layoutInflater)
    }

    /**
     * Prepares asynchronously, and prepared is set once the stream is ready. An IOException
     * is only printed, which leaves the player unprepared.
     */
    private fun preparePlayer() {
        try {
            // Cleared before reset so that a tap during re-preparation is ignored until the new
            // stream reports ready.
            prepared = false
            // reset() puts the player back in its idle state, which setDataSource requires even if
            // an earlier track was prepared or playing.
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(audioUrl)
            // Returns at once; readiness arrives later through the listener that sets prepared.
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Recomputed on every read; the path sits under the external storage root and its directories
     * are created if absent. The result of mkdirs is ignored, so the path is returned whether or
     * not creation succeeded.
     */
    val audioDir: String
        get() {
            val dirPath =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + "AAA/Audio"
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath
        }

    private fun requestAudio(content: String) {
        OkGo.get<String>("http://api.weijieyue.cn/api/yuying/api.php")
            .tag(this)
            .params("msg", content)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String?, out Request<*, *>?>?) {
                    super.onStart(request)
                    showLoadingDialog()
                }

                override fun onSuccess(response: Response<String?>) {
                    dismissLoadingDialog()
                    // A non-2xx reply only closes the dialog and shows nothing.
                    if (response.isSuccessful()) {
                        val data = response.body()
                        Log.i("-----------get", data)
                        val audioData =
                            JsonUtils.getInstance().fromJson2<AudioData>(data, AudioData::class.java)
                        // This code comes from the JSON body and is separate from the HTTP status
                        // checked above.
                        if (audioData.code == 200) {
                            audioUrl = audioData.url
                            binding!!.linkText.setText(audioUrl)
                            // The lambda reads the field when tapped, so it always copies the most
                            // recent URL.
                            binding!!.linkText.setOnClickListener { v: View? ->
                                ClipboardHelper.getInstance().copyToClipboard(audioUrl)
                            }
                            binding!!.linkText.setVisibility(View.VISIBLE)
                            binding!!.playerLayout.setVisibility(View.VISIBLE)
                            // Play stays inert until the async prepare completes, even though the
                            // player is already visible.
                            preparePlayer()
                        } else {
                            ToastUtil.show(audioData.error)
                        }
                    }
                }

                override fun onError(response: Response<String?>) {
                    dismissLoadingDialog()
                    ToastUtil.showError("数据获取失败，请稍后重试！")
                }
            })
    }

    override fun initViews(bundle: Bundle?) {
        // The permission request does not block; setup continues whether or not it is granted.
        requestStoragePermissions()
        mediaPlayer = MediaPlayer()
        binding!!.submitButton.setOnClickListener { this.onSubmitClick(it) }
        binding!!.clearButton.setOnClickListener { this.onClearClick(it) }
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        binding!!.playButton.setOnClickListener { this.onPlayPauseClick(it) }
        // After completion, the next start() plays from the beginning, so the label goes back to
        // the play state.
        mediaPlayer!!.setOnCompletionListener(OnCompletionListener { mp: MediaPlayer? ->
            binding!!.playButton.setText("播放")
        })
        mediaPlayer!!.setOnPreparedListener { prepared = true }

        binding!!.downloadButton.setOnClickListener { this.onDownloadClick(it) }
        binding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Trimming with <= ' ' strips spaces and control characters; for example, "  hi "
                // becomes "hi" and the counter shows "2/120".
                val content: String = binding!!.inputEdit.getText().toString().trim { it <= ' ' }
                // The counter changes only when the trimmed text is not empty, so it keeps its
                // last value when the field is cleared.
                if (!StringUtils.isEmpty(content)) {
                    binding!!.countText.setText("" + content.length + "/120")
                }
            }
        })
    }

    override fun createPresenter(): BasePresenter<*, *>?
        = null

    override fun onDestroy() {
        super.onDestroy()
        // stop() (once prepared) then release() frees the native player. Setting the field to null
        // keeps later code from touching the released instance.
        if (mediaPlayer != null) {
            // stop() is skipped while unprepared; release() runs in either case.
            if (prepared) mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    private fun onSubmitClick(view: View?) {
        val content: String = binding!!.inputEdit.getText().toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show("请输入文字")
            return
        }
        // The keyboard is hidden before the request so the loading dialog and the result are not
        // covered.
        UiUtils.hideKeyboard(this)
        requestAudio(content)
    }

    private fun onClearClick(view: View?) {
        binding!!.inputEdit.setText("")
    }

    private fun onPlayPauseClick(view: View?) {

        // The toggle flips on isPlaying(). Before any successful prepare, a tap does nothing.
        if (!prepared) return
        // isPlaying() decides the branch, so after completion or a pause, start() resumes and the
        // label switches to the pause text.
        if (mediaPlayer!!.isPlaying()) {
            mediaPlayer!!.pause()
            binding!!.playButton.setText("播放")
        } else {
            mediaPlayer!!.start()
            binding!!.playButton.setText("暂停")
        }
    }

    private fun onDownloadClick(view: View?) {
        PermissionHelper.requestPermissions(this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { granted ->
            if (granted) {
                // The loading dialog stays up until one of the two terminal callbacks dismisses
                // it.
                showLoadingDialog()
                FileDownloader.getInstance()?.downloadFile(audioUrl, audioDir,
                    object : DownloadListener {
                        // Progress is ignored; only the loading dialog signals that work is under
                        // way.
                        override fun onProgress(progress: Int) {
                        }

                        override fun onDownloadSuccess(filePath: String?) {
                            dismissLoadingDialog()
                            DialogUtils.showPathDialog(
                                this@WordsAudioActivity,
                                "已保存至：" + FileUtils.getMusicDir()
                            )
                        }

                        // A failure only closes the dialog, with no message to the user.
                        override fun onDownloadFailed() {
                            dismissLoadingDialog()
                        }
                    })
            }
        }
    }
}
