/*
 * View and Context extensions for a top-margin tweak and for the status bar height in pixels.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.UiUtils

/** Sets the view's top margin in pixels; a view whose layout params carry no margins is left as it is. */
fun View.setMarginTop(top: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    // Assigning the params back makes the view request a new layout, so the new margin takes
    // effect.
    layoutParams = params
}

/** The status bar's height in pixels. */
fun Context.statusBarHeight(): Int = UiUtils.getStatusBarHeight(this)
