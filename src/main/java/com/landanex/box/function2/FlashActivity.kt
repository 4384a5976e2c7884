/*
 * Drives the camera flashlight in a steady mode or a blinking mode chosen from a radio group. Each
 * mode change sets mode and posts message 1 to a main-looper handler. handleMessage then switches
 * the light through turnOn and turnOff and, in blinking modes, posts message 1 again after a
 * delay, so one message that reschedules itself carries the whole blink loop. lightOn records the
 * state the last call set, and turnOnPending makes the first tick after a change turn the light
 * on. onDestroy stops the loop and switches the light off.
 */
package com.landanex.box.function2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityFlashBinding
import com.landanex.lib.base.BasePresenter
import app.common.FlashlightManager

class FlashActivity : BaseActivity<ActivityFlashBinding>(), Handler.Callback {

    private var lightOn = true
    private var mode = 0
    private var turnOnPending = true

    /**
     * Built lazily with this activity as its callback, so every message runs handleMessage on the
     * main thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper(), this@FlashActivity) }

    override fun getViewBinding() = ActivityFlashBinding.inflate(layoutInflater)

    override fun onAfterCreate() {
        binding!!.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.secondButton -> {
                    mode = 1
                    turnOnPending = true
                    handler.sendEmptyMessage(1)
                }
                R.id.thirdButton -> {
                    mode = 2
                    turnOnPending = true
                    handler.sendEmptyMessage(1)
                }
                R.id.fourthButton -> {
                    mode = 3
                    turnOnPending = true
                    handler.sendEmptyMessage(1)
                }
                R.id.firstButton -> {
                    // Sending before setting mode is harmless: the listener and the handler share
                    // the main thread, so the message is handled after mode is already 0.
                    handler.sendEmptyMessage(1)
                    mode = 0
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are removed first so none can switch the light back on after turnOff.
        handler.removeCallbacksAndMessages(null)
        turnOff()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        turnOn()
        // The checkbox only relabels itself here; turnOn and turnOff set its checked state to
        // match the light.
        binding!!.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding!!.checkBox.text = if (isChecked) "开" else "关"
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    private fun turnOn() {
        FlashlightManager.getInstance().toggleFlashlight(activity)
        lightOn = true
        binding!!.checkBox.isChecked = true
    }

    private fun turnOff() {
        FlashlightManager.getInstance().turnOff()
        lightOn = false
        binding!!.checkBox.isChecked = false
    }

    // Mode 0 keeps the light on; modes 1-3 blink it every 1, 2 or 3 seconds
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                // Dropping any queued tick before rescheduling keeps exactly one pending message,
                // so quick mode changes do not stack timers.
                handler.removeMessages(1)
                when (mode) {
                    0 -> {
                        turnOn()
                    }
                    1 -> {
                        if (turnOnPending) {
                            turnOn()
                            turnOnPending = false
                        } else {
                            if (lightOn)
                                turnOff()
                            else
                                turnOn()
                        }
                        // Each tick flips the light, so in mode 1 it is on at 0 s, off at 1 s and
                        // on at 2 s: one full cycle every 2 seconds, 4 for mode 2 and 6 for mode
                        // 3.
                        handler.sendEmptyMessageDelayed(1, 1000)
                    }
                    2 -> {
                        if (turnOnPending) {
                            turnOn()
                            turnOnPending = false
                        } else {
                            if (lightOn)
                                turnOff()
                            else
                                turnOn()
                        }
                        handler.sendEmptyMessageDelayed(1, 2000)
                    }
                    3 -> {
                        if (turnOnPending) {
                            turnOn()
                            turnOnPending = false
                        } else {
                            if (lightOn)
                                turnOff()
                            else
                                turnOn()
                        }
                        handler.sendEmptyMessageDelayed(1, 3000)
                    }
                }
            }
        }
        return true
    }
}
