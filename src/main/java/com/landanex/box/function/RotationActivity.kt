/*
 * Lets the user pick an image, rotate it by the angle chosen on a seek bar, and show the result.
 * Decoding and rotating run on a worker thread. A main-looper handler first shows a loading
 * dialog, then stores the rotated bitmap and puts it in the image view. The select and save
 * listeners reach back into this activity through imagePath, bitmap, startRotation and
 * rotationBinding.
 */
package com.landanex.box.function

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.SeekBar
import app.common.ImageUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityRotationBinding
import kotlin.jvm.internal.Ref
import com.landanex.lib.base.BasePresenter
import app.util.StringUtils

class RotationActivity : BaseActivity<ActivityRotationBinding>() {

    var imagePath: String? = null
    /**
     * Starts at 90, so the first image picked is rotated 90 degrees; after any seek bar change it
     * equals the progress value.
     */
    private var rotationAngle = 90
    /**
     * Stays null until the first rotation finishes; SaveClickListener refuses to save while it is
     * null.
     */
    var bitmap: Bitmap? = null

    // what == 1 shows the loading dialog, what == 2 delivers the rotated bitmap
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                showLoadingDialog()
            }
            if (msg.what == 2) {
                dismissLoadingDialog()
                bitmap = msg.obj as Bitmap
                binding!!.iconView.setImageBitmap(bitmap)
            }
        }
    }

    // Gives the click listeners access to the protected binding
    val rotationBinding: ActivityRotationBinding?
        get() = binding

    fun startRotation(){
        handler.sendEmptyMessage(1)
        // Each run decodes the original file again, so angles are absolute, not added up: moving
        // to 30 and then 45 shows the image at 45 degrees from the original, not 75.
        Thread {
            val msg = Message()
            msg.what = 2
            msg.obj = ImageUtils.rotateBitmap(rotationAngle, BitmapFactory.decodeFile(imagePath))
            handler.sendMessage(msg)
        }.start()
    }

    override fun getViewBinding() = ActivityRotationBinding.inflate(layoutInflater)

    override fun initViews(intent: Bundle?) {
        // Each button gets its own LongRef, so the 450 ms debounce of select and save run
        // independently.
        binding!!.btnSelect.setOnClickListener(SelectClickListener(Ref.LongRef(), 450, this))
        binding!!.btnSave.setOnClickListener(SaveClickListener(Ref.LongRef(), 450, this))
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows every progress step, but rotation waits until the finger is
                // lifted in onStopTrackingTouch.
                rotationAngle = progress
                binding!!.thirdText.text = "旋转角度：" + rotationAngle + "°"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Until an image has been picked there is no file to decode, so releasing the seek
                // bar does nothing.
                if(!StringUtils.isEmpty(imagePath)){
                    startRotation()
                }
            }

        })
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears loading and result messages still queued at destroy time, so they are not handled
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
