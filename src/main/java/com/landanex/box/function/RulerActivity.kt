package com.landanex.box.function

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityRulerBinding
import com.landanex.lib.base.BasePresenter

/**
 * 尺子: a ruler along the screen's left edge in true millimetres (from the screen's density), a
 * long tick and the number every centimetre.
 */
class RulerActivity : BaseActivity<ActivityRulerBinding>() {

    override fun getViewBinding(): ActivityRulerBinding = ActivityRulerBinding.inflate(layoutInflater)

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding.root.addView(ScaleView(this), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** The scale: one tick a millimetre, longer at 5 mm, longest with the number at each centimetre. */
    class ScaleView(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            strokeWidth = resources.displayMetrics.density
            textSize = 14 * resources.displayMetrics.scaledDensity
        }

        /** Pixels per millimetre along the screen's height. */
        val pixelsPerMillimetre: Float
            get() = resources.displayMetrics.ydpi / 25.4f

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val unit = resources.displayMetrics.density
            var millimetre = 0
            while (true) {
                val y = millimetre * pixelsPerMillimetre + unit
                if (y > height) break
                val length = when {
                    millimetre % 10 == 0 -> 24 * unit
                    millimetre % 5 == 0 -> 16 * unit
                    else -> 10 * unit
                }
                canvas.drawLine(0f, y, length, y, paint)
                if (millimetre % 10 == 0) {
                    canvas.drawText((millimetre / 10).toString(), length + 4 * unit, y + paint.textSize / 3, paint)
                }
                millimetre++
            }
        }
    }
}
