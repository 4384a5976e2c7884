/*
 * Drives the blink with a view AlphaAnimation from 1 to 0.3 that reverses and repeats forever, so
 * one full cycle takes 1.6 s; clearAnimation stops it. The other members are thin wrappers over
 * visibility and TabLayout listeners, and the top-level extensions forward to the object.
 */
package app.ui

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.google.android.material.tabs.TabLayout

/**
 * Small view helpers of the screens: a blinking (flashing) highlight for titles and buttons, a tab
 * selection listener, and visibility switches. Statics for Java and `FlashingTextHelper.x(view)`;
 * the extension forms below are the same calls.
 */
object FlashingTextHelper {

    /** One fade from full to faint; the animation then runs back and repeats. */
    private const val FLASH_DURATION = 800L

    /**
     * Starts blinking the view: its alpha fades to 0.3 and back, endlessly, until stopFlashing.
     * A non-zero [backgroundRes] (a drawable or mipmap) is first set as the view's background.
     */
    @JvmStatic
    @JvmOverloads
    fun startFlashing(view: View, backgroundRes: Int = 0) {
        // Zero keeps the current background.
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes)
        }
        val animation = AlphaAnimation(1f, 0.3f)
        animation.duration = FLASH_DURATION
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        // startAnimation replaces any running animation, so calling this again restarts the blink
        // instead of stacking a second one.
        view.startAnimation(animation)
    }

    /** Ends the blinking; the view shows at full strength again. */
    @JvmStatic
    fun stopFlashing(view: View) {
        // The animation only changes how the view is drawn, not its alpha property, so clearing it
        // restores full strength.
        view.clearAnimation()
    }

    /** Same as startFlashing(view). */
    @JvmStatic
    fun start(view: View) {
        startFlashing(view)
    }

    /** Calls [onSelected] with each tab that becomes selected; reselecting a tab does nothing. */
    @JvmStatic
    fun setTabSelectedListener(tabLayout: TabLayout, onSelected: (TabLayout.Tab) -> Unit) {
        // Adds a listener rather than replacing one; the tab that is already selected at this
        // point is not reported.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Makes the view visible (also used for progress bars). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Makes the view invisible; it keeps its place in the layout (also used for progress bars). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }
}

/**
 * Blinks without changing the background.
 */
fun View.startFlashing() = FlashingTextHelper.startFlashing(this)

/** Visible. */
fun View.show() = FlashingTextHelper.show(this)

/** Visible; the same as show(). */
fun View.visible() = FlashingTextHelper.show(this)

/** Invisible, keeping its place in the layout. */
fun View.hide() = FlashingTextHelper.hide(this)

/** Gone: invisible and taking no place in the layout. */
fun View.gone() {
    visibility = View.GONE
}
