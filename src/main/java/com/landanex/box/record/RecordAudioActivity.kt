/*
 * Hosts a screen where the user records audio, picks a cover image, types a title and uploads all
 * three as one record to a folder. Recording control is handed to a RecordPresenter, which calls
 * back through the RecordAudioView methods to drive the list, popup and duration label. A Timer
 * thread and a main-looper Handler share the progress and lastTick counters to animate a running
 * clock in the tip text while recording is paused. Saving runs as a chain: local image upload,
 * then image POST, then audio POST, then RecordHelper.upload.
 */
package com.landanex.box.record

import com.landanex.box.record.presenter.RecordHelper
import com.landanex.box.record.presenter.RecordHelperView
import app.picker.GlideImageEngine
import com.landanex.box.databinding.ActivityRecordAudioBinding
import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.entity.data.ResultData
import com.landanex.box.record.view.widget.RecordAudioButton
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import android.graphics.BitmapFactory
import kotlin.math.abs
import com.landanex.lib.base.BasePresenter
import com.landanex.box.record.presenter.RecordAudioView
import com.landanex.box.record.presenter.RecordPresenter
import com.landanex.box.record.presenter.RecordPresenterImpl
import app.common.ImageUploader
import app.network.ApiConfig
import app.util.JsonUtils
import app.util.LoadingUtils
import com.blankj.utilcode.util.NetworkUtils
import app.util.StringUtils
import app.util.ToastUtil
import app.audioplayer.MediaOpener
import app.audioplayer.MediaOpenCallback
import com.landanex.box.record.adapter.RecordAudioAdapter
import com.landanex.box.record.view.widget.RecordPopupWindow
import app.common.UploadCallback
import app.util.PermissionCallback
import app.util.PermissionHelper

class RecordAudioActivity : BaseActivity<ActivityRecordAudioBinding>(), RecordAudioView {
    /**
     * The progress value at the last tip refresh, compared against progress by timeHandler.
     */
    private var lastTick = 0
    /**
     * A hundredths-of-a-second counter that cycles from 0 to 99. It is written by the Timer thread
     * and read by timeHandler.
     */
    private var progress = 0
    private var recyclerView: RecyclerView? = null
    private var adapter: RecordAudioAdapter? = null
    private var presenter: RecordPresenter? = null
    private var popupWindow: RecordPopupWindow? = null
    private var recordHelper: RecordHelper? = null
    private var imagePath: String? = null
    private var audioPath: String? = null
    private var context: Context? = null
    private var startTime: Long = 0
    private var lastClickTime: Long = 0
    /**
     * Receives the formatted clock strings posted from the Timer thread. Because it is bound to
     * the main looper, the tip text is only ever touched on the UI thread.
     */
    val timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Refresh the tip only once the hundredths counter has moved on by more than 5 ticks
            if (abs(progress - lastTick) > 5) {
                // The check also fires when the counter wraps. For example, with lastTick 97 and
                // progress 3, abs(3 - 97) = 94, so the text refreshes.
                binding!!.tvTip.text = msg.obj as String
                lastTick = progress
            }
        }
    }

    private var timer: Timer? = null
    private var folderId: String? = null

    /**
     * Anonymous TypeToken subclasses keep the generic ResultData<String> type at runtime, so Gson
     * can parse the response despite erasure.
     */
    class UploadImageResultType : TypeToken<ResultData<String>>()
    class UploadAudioResultType : TypeToken<ResultData<String>>()
    /**
     * setupListeners runs before the presenter exists. That is safe because its click handlers
     * only read fields later.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupListeners()
        startTime = SystemClock.elapsedRealtime()
        this.context = this
        val view = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = view
        adapter = RecordAudioAdapter(view)
        folderId = this.intent.getStringExtra("folderId")
        /**
         * The folderId extra is passed to the presenter here and reused in uploadAudio. It stays
         * null if the caller did not supply it.
         */
        presenter = RecordPresenterImpl(this, this, folderId)
        initListeners()
        presenter?.init()
        /**
         * Guards the save action in order: connectivity, a 1500 ms debounce, cover path, audio
         * path, then a non-empty title. Only then does it start the upload chain.
         */
        binding!!.titleBar.setRightTitleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.showShort("网络未连接!")
                return@setRightTitleClickListener
            }
            val mCurrentClickTime = System.currentTimeMillis()
            // lastClickTime is set only after every check passes. A rejected tap therefore never
            // blocks the next one, while a real submit blocks repeats for 1.5 s.
            if (mCurrentClickTime - lastClickTime < 1500) {
                return@setRightTitleClickListener
            }
            if (StringUtils.isEmpty(imagePath)) {
                ToastUtil.showLong("请上传背景图片")
                return@setRightTitleClickListener
            }
            if (StringUtils.isEmpty(audioPath)) {
                ToastUtil.showLong("请录制音频")
                return@setRightTitleClickListener
            }
            val title = binding!!.etTitle.text.toString()
            if (StringUtils.isEmpty(title)) {
                ToastUtil.showLong("请输入标题")
                return@setRightTitleClickListener
            }
            LoadingUtils.show(this@RecordAudioActivity)
            lastClickTime = System.currentTimeMillis()
            // The image is first handed to ImageUploader. The File it returns on success, not the
            // original path, is what gets posted to the server.
            ImageUploader.upload(
                applicationContext, File(
                    imagePath
                ), object : UploadCallback() {
                    override fun onStart() {}
                    override fun onError(e: Throwable?) {
                        dismissLoadingDialog()
                        ToastUtil.showError("图片上传失败！")
                    }

                    override fun onSuccess(file: File) {
                        uploadImage(file.absolutePath,title)
                    }
                })
        }
    }

    private fun initListeners() {
        // Maps the record button's four states onto presenter calls. The clock Timer runs only
        // between onPause and the next onStart or onFinish.
        binding!!.recordButton.setOnVoiceButtonCallBack(object : RecordAudioButton.Callback {
            override fun onStart() {
                presenter!!.startRecord()
                stopTimer()
            }

            override fun onFinish() {
                presenter!!.finishRecord()
                stopTimer()
            }

            override fun onCancel() {
                // A cancel resumes recording instead of stopping it, and the clock Timer is left
                // as it is.
                presenter!!.resumeRecord()
            }

            override fun onPause() {
                presenter!!.pauseRecord()
                startTimer()
            }
        })
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // Tapping the play icon in a row and tapping the row itself both reach
        // presenter.onItemSelected with the same position.
        adapter!!.setOnItemChildClickListener { adapter1: ViewGroup, v: View, position: Int ->
            if (R.id.iv_play == v.id) {
                presenter!!.onItemSelected(position)
            }
        }
        adapter!!.setOnRVItemClickListener { adapter1: ViewGroup, v: View, position ->
            presenter!!.onItemSelected(
                position
            )
        }
        recyclerView!!.adapter = adapter
    }

    fun getLayoutId(): Int {
        return R.layout.activity_record_audio
    }

    override fun getViewBinding() = ActivityRecordAudioBinding.inflate(layoutInflater)

    /**
     * Creates the RecordHelper lazily and returns the same instance on every call. uploadAudio
     * later dereferences recordHelper with !!, so this must have run before an audio upload
     * succeeds.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        if (recordHelper == null) {
            recordHelper = RecordHelper(this,RecordHelperView(binding))
        }
        return recordHelper!!
    }

    override fun notifyDataChanged() {
        adapter!!.refreshData()
    }

    override fun updateAdapter(position: Int) {
        adapter!!.updateProgress(position)
    }

    /**
     * The popup is built once and reused, and is anchored below the container view each time it is
     * shown.
     */
    override fun showPopup() {
        if (popupWindow == null) {
            popupWindow = RecordPopupWindow(context)
        }
        popupWindow!!.showAsDropDown(findViewById(R.id.container))
    }

    override fun updatePopupProgress(max: Int) {
        popupWindow?.updateProgress(max)
    }

    override fun resetPopup() {
        popupWindow?.reset()
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Finishing the popup also resets the record button so it can start a new take.
     */
    override fun onPopupFinish() {
        popupWindow?.finish()
        binding!!.recordButton.reset()
    }

    override fun onPopupShown(count: Int) {
        popupWindow?.setCount(count)
    }

    /**
     * Stores the latest recording path for playback and upload, and shows the duration in seconds
     * as mm:ss. The tvTime text is later sent with the upload.
     */
    override fun onRecordProgress(audioPath: String?, duration: Int) {
        val timeFormat = DecimalFormat("00")
        this.audioPath = audioPath
        binding!!.tvTime.visibility = View.VISIBLE
        binding!!.ivPlay.visibility = View.VISIBLE
        // Worked examples: duration 45 gives 00:45, 75 gives 01:15 (75 - 60), and 130 gives 02:10
        // (130 - 120).
        if (duration < 60) {
            binding!!.tvTime.text = "00:" + timeFormat.format(duration.toLong())
        } else if (duration == 60) {
            binding!!.tvTime.text = "01:00"
        } else if (60 < duration && duration < 120) {
            binding!!.tvTime.text = "01:" + timeFormat.format((duration - 60).toLong())
        } else if (duration == 120) {
            binding!!.tvTime.text = "02:00"
        } else {
            binding!!.tvTime.text = "02:" + timeFormat.format((duration - 120).toLong())
        }
    }

    override fun stopRecordTimer() {
        popupWindow?.stopTimer()
    }

    /**
     * Asks for the storage permission, then opens the gallery for images only with a limit of one
     * pick. If the permission is refused, nothing happens.
     */
    private fun onCoverClick(view: View) {
        PermissionHelper.request(this, object : PermissionCallback {
            override fun accept() {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(1)
                    .forResult(CoverPickCallback(this@RecordAudioActivity))
            }

            override fun refuse() {}
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Plays the file at the most recent audioPath set by onRecordProgress, and toggles the play
     * icon animation from the player's start, complete and error callbacks.
     */
    private fun onPlayClick(view: View) {
        val audioUri = Uri.fromFile(File(audioPath))
        MediaOpener.open(context, audioUri, object : MediaOpenCallback {
            override fun onStart(uri: Uri?) {
                binding!!.ivPlay.startAnimation()
            }

            override fun onComplete(uri: Uri?) {
                binding!!.ivPlay.stopAnimation()
            }

            override fun onError(uri: Uri?) {
                binding!!.ivPlay.stopAnimation()
            }
        })
    }

    /**
     * The final network step. It posts the audio as a multipart file, then passes the returned
     * URL, the image URL, the title and the displayed duration to RecordHelper.upload.
     */
    private fun uploadAudio(audioPath: String?, imageUrl: String, title: String?) {
        val files = File(audioPath)
        OkGo.post<String>(ApiConfig.API_BASE_URL + "common/upload_audio")
            .tag(this)
            .params("file", files)
            .isMultipart(true)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    // A non-successful response only closes the loading dialog. No error message
                    // is shown on this branch.
                    if (response.isSuccessful) {
                        val result = response.body()!!
                        Log.i("-----------get", result)
                        val resultData = JsonUtils.getInstance().getGson()
                            .fromJson<ResultData<String>>(
                                result,
                                UploadAudioResultType().type
                            )
                        // resultData.data holds the URL string the server returned for the
                        // uploaded audio.
                        val audioUrl = resultData.data
                        recordHelper!!.upload(folderId,imageUrl,audioUrl,title,binding!!.tvTime.text.toString())
                    } else {
                        dismissLoadingDialog()
                    }
                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onError(response: Response<String>?) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Second step of the save chain. It posts the already-uploaded image file, and on success
     * forwards the returned URL to uploadAudio.
     */
    private fun uploadImage(imageFilePath: String,title: String) {
        val files = File(imageFilePath)
        OkGo.post<String>(ApiConfig.API_BASE_URL + "common/upload_audio_image")
            .tag(this)
            .params("file", files)
            .isMultipart(true)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    if (response.isSuccessful) {
                        val result = response.body()!!
                        Log.i("-----------get", result)
                        val resultData = JsonUtils.getInstance().getGson()
                            .fromJson<ResultData<String>>(
                                result,
                                UploadImageResultType().type
                            )
                        val imageUrl = resultData.data
                        // Reads the audioPath field rather than a captured copy, so a recording
                        // made while this request is in flight changes which file is sent.
                        uploadAudio(audioPath,imageUrl,title)
                    } else {
                        dismissLoadingDialog()
                    }
                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                    // A loading dialog may already be showing from LoadingUtils.show in the save
                    // handler. This call is made on top of it.
                    showLoadingDialog()
                }

                override fun onError(response: Response<String>?) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * Cancels the clock Timer so it stops posting messages after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }


    /**
     * A static nested class that reaches the activity's private imagePath and binding through the
     * reference it is given.
     */
    class CoverPickCallback(private val activity: RecordAudioActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // An empty result is ignored. Otherwise the first item's real path becomes the cover,
            // and its full-size bitmap is decoded straight into ivCover.
            if (result.size > 0) {
                activity.imagePath = result[0].realPath
                activity.binding!!.ivCover.setImageBitmap(BitmapFactory.decodeFile(activity.imagePath))
            }
        }

        override fun onCancel() {}
    }

    /**
     * Does nothing when no timer is running, so it is safe to call repeatedly from onStart,
     * onFinish and onDestroy.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
            // Drops any clock messages already queued, so a late tick cannot overwrite the default
            // tip text set below.
            timeHandler.removeCallbacksAndMessages(null)
            binding!!.waveView.stop()
            binding!!.tvTip.text = "让声音记录美好生活！"
        }
    }

    private fun startTimer() {
        binding!!.waveView.start()
        // The clock restarts from zero at each pause, because startTime is reset here. The
        // progress counter is not reset and keeps its previous value.
        startTime = SystemClock.elapsedRealtime()
        timer = Timer()
        // Ticks every 10 ms; progress counts hundredths of a second
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                progress += 1
                if (progress == 100) {
                    progress = 0
                }
                // cost is the whole number of seconds elapsed. For example, 125430 ms elapsed
                // gives 125 s.
                val cost = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
                val timeFormat = DecimalFormat("00")
                // The clock string is minutes:seconds:hundredths. With cost 125 and progress 7, it
                // reads 02:05:07. Hours are dropped by the modulo 3600.
                val timeStr = (timeFormat.format((cost % 3600 / 60).toLong()) + ":"
                        + timeFormat.format((cost % 60).toLong())
                        + ":" + timeFormat.format(progress.toLong()))
                // Each 10 ms tick posts a message. timeHandler decides whether the tip text
                // actually changes.
                val message = Message()
                message.obj = timeStr
                timeHandler.sendMessage(message)
            }
        }, 0, 10)
    }

    /**
     * Binds the play and cover buttons to the private handlers through method references.
     */
    fun setupListeners() {
        binding!!.ivPlay.setOnClickListener(this::onPlayClick)
        binding!!.btnCover.setOnClickListener(this::onCoverClick)
    }
}
