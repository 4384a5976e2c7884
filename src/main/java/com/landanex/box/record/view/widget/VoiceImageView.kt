/*
 * Image view that plays a frame animation from its drawable, which must be an AnimationDrawable.
 * Stopping also rewinds to the first frame, and detaching from the window stops it.
 */
package com.landanex.box.record.view.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 控制声音播放的动画效果
 *
 */
class VoiceImageView : AppCompatImageView {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)


    /**
     * 停止语音播放动画 并回到第一帧
     */
    fun stopAnimation() {
        // The cast throws if no drawable is set or it is not an AnimationDrawable.
        val drawable = drawable as AnimationDrawable
        drawable.stop()
        // Selecting frame 0 resets the visible image to the first frame.
        drawable.selectDrawable(0)
    }

    /**
     * 开始播放语音动画
     */
    fun startAnimation() {
        val drawable = drawable as AnimationDrawable
        drawable.start()
    }


    /**
     * 从窗口移除时停止动画
     */
    override fun onDetachedFromWindow() {
        // Any running animation is halted and reset each time the view leaves the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }


}
