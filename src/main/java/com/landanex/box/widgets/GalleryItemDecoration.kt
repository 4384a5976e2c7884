/*
 * Spaces the items of a horizontal gallery by setting each child's layout margins, leaving outRect
 * to the base class. The first item's left side and the last item's right side get edgeMargin.
 * Every other side gets spacing. All values are treated as dp and converted to pixels.
 */
package com.landanex.box.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.UiUtils

class GalleryItemDecoration(
    width: Float,
    paddingStart: Float,
    private val spacing: Float
): RecyclerView.ItemDecoration() {
    /**
     * Worked in dp: with width 200, paddingStart 20 and spacing 10, this gives 180 - 100 - 5 + 10
     * = 85.
     */
    private var edgeMargin = (180f - width / 2f - spacing / 2f + (paddingStart / 2f))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount

        val leftMargin = if (position == 0) {
            UiUtils.dpToPxAppContext(edgeMargin)
        } else {
            UiUtils.dpToPxAppContext(spacing)
        }
        // With a single item, position 0 is both first and last, so it gets edgeMargin on both
        // sides.
        val rightMargin = if (position == itemCount!! - 1) {
            UiUtils.dpToPxAppContext(edgeMargin)
        } else {
            UiUtils.dpToPxAppContext(spacing)
        }

        // 设置 item 的左右边距
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The spacing comes from these margins; the super call below leaves outRect at zero.
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0)
        view.layoutParams = layoutParams

        super.getItemOffsets(outRect, view, parent, state)
    }
}
