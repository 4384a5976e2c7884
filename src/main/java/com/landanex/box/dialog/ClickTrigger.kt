/*
 * Extension that debounces taps on one view by keeping, per listener, the time of the last
 * accepted tap.
 */
package com.landanex.box.dialog

import android.view.View
import android.os.SystemClock
import kotlin.math.abs

/**
 * Click listener that ignores taps within [time] ms of the last accepted one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 450, block: (T) -> Unit) {
    // Captured by the listener, so each call gets its own timestamp. Starting at 0 lets the first
    // tap through once more than time ms have passed since boot.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (abs(now - lastClickTime) > time) {
            lastClickTime = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
