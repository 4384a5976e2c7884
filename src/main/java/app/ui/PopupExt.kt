/*
 * Top-level helpers, seen from Java as PopupExt, that route a MyCenterPopupView to
 * PopupUtilsKt.showCenterPopup with fixed flags.
 */
@file:JvmName("PopupExt")

package app.ui

import android.app.Activity
import android.content.Context
import com.landanex.lib.dialog.MyCenterPopupView

/**
 * Shows a centre popup over this activity: no soft keyboard, no dimmed background, not closed by
 * a tap outside. A dismissed popup releases its window either way, so isDestroyOnDismiss needs
 * nothing more.
 */
fun Activity.showPopup(dialog: MyCenterPopupView<*>, isDestroyOnDismiss: Boolean = false) {
    // Only the activity and the dialog are passed on; every flag is fixed to false here.
    PopupUtilsKt.showCenterPopup(this, dialog, false, false, false)
}

/**
 * Shows a centre popup over the given activity context; [dismissOnTouch] lets a tap outside close
 * it. Other contexts show nothing.
 */
fun showPopup(context: Context?, dialog: MyCenterPopupView<*>, dismissOnTouch: Boolean) {
    (context as? Activity)?.let { PopupUtilsKt.showCenterPopup(it, dialog, false, false, dismissOnTouch) }
}

/**
 * Shows a centre popup over the given activity context, not closed by a tap outside (the picture
 * guess game's answer dialogs). Other contexts show nothing.
 */
fun show(context: Context?, dialog: MyCenterPopupView<*>) {
    // A null or non-Activity context fails the cast in showPopup, and nothing is shown.
    showPopup(context, dialog, false)
}
