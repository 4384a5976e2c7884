/*
 * Handles the debounced select button: it opens the image picker and, once an image is chosen,
 * rotates it by the current angle.
 */
package com.landanex.box.function

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import app.picker.ImagePicker

class SelectClickListener (private val lastClickTime: Ref.LongRef,private val interval: Long,private val activity: RotationActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        if (Math.abs(currentTime - lastClickTime.element) > interval) {
            // The path must be set before startRotation, because that method decodes from
            // imagePath.
            ImagePicker.selectImage(activity) { imagePath ->
                activity.imagePath = imagePath
                activity.startRotation()
            }
            // Marks the time the picker was opened, not the time an image was chosen.
            lastClickTime.element = currentTime
        }
    }

}
