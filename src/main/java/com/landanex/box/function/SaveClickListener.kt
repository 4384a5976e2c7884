/*
 * Handles the debounced save button: once a rotated bitmap exists, it captures the image view into
 * the images directory and reports that directory in a dialog.
 */
package com.landanex.box.function

import android.os.SystemClock
import android.view.View
import app.common.DialogUtils
import app.util.FileUtils
import app.util.ScreenshotUtils
import app.util.ToastUtil
import kotlin.jvm.internal.Ref

class SaveClickListener(private val lastClickTime: Ref.LongRef,private val interval: Long,private val activity: RotationActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // The window is 450 ms: a click at 1000 ms followed by one at 1300 ms has a gap of 300, so
        // the second click is ignored; a click at 1500 ms passes.
        if (Math.abs(currentTime - lastClickTime.element) > interval) {
            if(activity.bitmap == null){
                ToastUtil.showToast("请选择图片！")
            }else{
                // This saves the view as it is drawn, not the bitmap field. The dialog appears
                // only when the capture returns a path.
                val path = ScreenshotUtils.captureAndSave(activity,activity.rotationBinding!!.iconView, FileUtils.getImagesDir())
                if(path != null){
                    DialogUtils.showPathDialog(activity,"已保存至："+FileUtils.getImagesDir())
                }
            }
            // The timestamp is updated for every accepted click, including the one that only shows
            // the toast.
            lastClickTime.element = currentTime
        }
    }

}
