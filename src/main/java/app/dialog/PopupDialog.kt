/*
 * Inflates the layout into a PopupWindow and sizes the window from the root view's layout params.
 * It offers short id-based setters and several names for one show call, which places the popup
 * through showAtLocation with no offset.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A popup window over one layout. The layout root's own width and height give the window's size;
 * [focusable] lets its text fields take input (and the back key close it). A tap outside closes it.
 */
open class PopupDialog @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutRes: Int,
    focusable: Boolean = false
) : PopupWindow(context) {

    init {
        val holder = FrameLayout(context)
        // Inflating against a throwaway parent, without attaching, keeps the root's layout_width
        // and layout_height as layout params. With no parent they would be null and the fallbacks
        // below would apply.
        val view = LayoutInflater.from(context).inflate(layoutRes, holder, false)
        contentView = view
        width = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        height = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = focusable
        isOutsideTouchable = true
        // Before Android 6, a popup without a background drawable ignores outside taps; a
        // transparent one keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The view with this id in the popup's layout. */
    fun findViewById(id: Int): View = contentView.findViewById(id)

    /** The view with this id in the popup's layout, as the type the caller names. */
    @JvmName("findTypedViewById")
    fun <T : View> findViewById(id: Int): T = contentView.findViewById(id)

    fun getView(id: Int): View = contentView.findViewById(id)

    fun setText(id: Int, text: CharSequence?) {
        contentView.findViewById<TextView>(id).text = text
    }

    fun setImage(id: Int, drawable: Drawable?) {
        contentView.findViewById<ImageView>(id).setImageDrawable(drawable)
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener?) {
        contentView.findViewById<View>(id).setOnClickListener(listener)
    }

    fun setOnClick(id: Int, listener: View.OnClickListener?) = setOnClickListener(id, listener)

    /** Shows the popup in the anchor's window, placed by [gravity] (bottom unless given). */
    @JvmOverloads
    fun show(anchor: View, gravity: Int = Gravity.BOTTOM) {
        // The anchor only supplies a window; gravity places the popup within that window with no x
        // or y offset.
        showAtLocation(anchor, gravity, 0, 0)
    }

    @JvmOverloads
    fun showAt(anchor: View, gravity: Int = Gravity.BOTTOM) = show(anchor, gravity)

    fun showAtLocation(anchor: View, gravity: Int) = show(anchor, gravity)

    /**
     * Shows the popup at once, the same as show.
     */
    fun setAnchor(anchor: View, gravity: Int) = show(anchor, gravity)
}
