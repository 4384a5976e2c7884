/*
 * A second begin for the same tag overwrites its start time. end removes the entry, so a repeated
 * end returns -1.
 */
package app.common

import android.os.SystemClock
import app.util.LogUtils

/**
 * Times named background tasks: begin(tag) notes the start, end(tag) logs how long the task took
 * and returns it in milliseconds (-1 for a tag never begun).
 */
object TaskTracker {
    val tag = "TaskTracker"

    private val starts = HashMap<String, Long>()

    @Synchronized
    fun begin(tag: String) {
        starts[tag] = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun end(tag: String): Long {
        val start = starts.remove(tag) ?: return -1
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        val took = SystemClock.elapsedRealtime() - start
        // The parameter shadows the property, so this logs under the task's own tag.
        LogUtils.logInfo(tag, "took $took ms")
        return took
    }
}
