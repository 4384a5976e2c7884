package com.landanex.box.function.palette.colorpicker

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog

/**
 * The signature pad's colour choice: a grid of swatches; the one tapped goes to the listener and
 * closes the popup.
 */
class ColorPopup(private val activity: Activity) {
    private var onColorSelected: ((Int) -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun setOnColorSelected(listener: (Int) -> Unit) {
        onColorSelected = listener
    }

    fun show() {
        val size = (activity.resources.displayMetrics.density * 48).toInt()
        val grid = GridLayout(activity)
        grid.columnCount = 4
        for (color in COLORS) {
            val swatch = View(activity)
            swatch.setBackgroundColor(color)
            swatch.contentDescription = String.format("#%06X", 0xFFFFFF and color)
            swatch.setOnClickListener {
                dialog?.dismiss()
                onColorSelected?.invoke(color)
            }
            val params = GridLayout.LayoutParams()
            params.width = size
            params.height = size
            params.setMargins(size / 6, size / 6, size / 6, size / 6)
            grid.addView(swatch, params)
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle("选择颜色")
            .setView(grid)
            .setNegativeButton("取消", null)
            .show()
    }

    companion object {
        val COLORS = intArrayOf(
            Color.BLACK, Color.WHITE, Color.GRAY, Color.RED,
            Color.rgb(0xFF, 0x98, 0x00), Color.YELLOW, Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0x1E, 0x88, 0xE5),
            Color.rgb(0x3F, 0x51, 0xB5), Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0xE9, 0x1E, 0x63), Color.rgb(0x79, 0x55, 0x48)
        )
    }
}
