/*
 * Every implementation shares one weak map of last pass times per view, so entries vanish with
 * their views. A view not yet seen counts from 0, and since elapsed time is counted from boot, its
 * first tap passes.
 */
package ui.click

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Click listener that passes a tap on to [onViewClick] only if more than 450 ms have passed since
 * the last tap it passed on for the same view.
 */
interface PlayCallback : View.OnClickListener {
    fun onViewClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (abs(now - (lastClickTimes[v] ?: 0L)) > 450L) {
            lastClickTimes[v] = now
            onViewClick(v)
        }
    }

    companion object {
        private val lastClickTimes = WeakHashMap<View, Long>()
    }
}
