package com.landanex.box.function.palette.colorpicker

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.landanex.box.function.palette.colorpalette.core.ColorPalette

/**
 * The blackboard's colour dialog: the colour wheel; "确定" hands the colour last touched to the
 * listener (white until one is touched).
 */
class ColorPicker(private val activity: Activity) {
    private var listener: ((Int) -> Unit)? = null
    private var dialog: AlertDialog? = null
    private var color = Color.WHITE

    fun setOnColorSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun show() {
        val palette = ColorPalette(activity)
        palette.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.resources.displayMetrics.widthPixels)
        palette.setOnColorSelectListener { color = it }
        dialog = AlertDialog.Builder(activity)
            .setTitle("选择颜色")
            .setView(palette)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> listener?.invoke(color) }
            .setOnDismissListener { palette.release() }
            .show()
    }
}
