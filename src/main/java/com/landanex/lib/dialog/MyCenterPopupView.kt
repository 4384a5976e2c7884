/*
 * Shows popup content centered on screen, inflating it from a view binding that the subclass
 * supplies into the library's center container. initPopupContent inflates that content once, then
 * applies the configured offsets and the size limits. doMeasure applies the size limits again
 * after every measure. Dismissing also removes the popup from the default EventBus, which
 * registerWithManager joins.
 */
package com.landanex.lib.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.EventBus

abstract class MyCenterPopupView<VB : ViewBinding> constructor(context: Context) :
    BasePopupView(context) {

    protected val container: FrameLayout = findViewById(R.id.centerPopupContainer)
    protected var contentRoot: View? = null
        private set

    private var binding: VB? = null

    override fun getInnerLayoutId(): Int {
        return R.layout._xpopup_center_popup_view
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The empty-container check keeps the content from being added twice if initPopupContent
        // runs again.
        if (container.childCount == 0) {
            inflateContent()
        }
        popupContentView.translationX = popupInfo.offsetX.toFloat()
        popupContentView.translationY = popupInfo.offsetY.toFloat()
        XPopupUtils.applyPopupSize(
            popupContentView as ViewGroup, maxWidth, maxHeight, popupWidth, popupHeight, null
        )
    }

    /**
     * createBinding must return a non-null binding whose root was inflated against this
     * FrameLayout without attaching, so its layout params are FrameLayout.LayoutParams and the
     * cast holds.
     */
    fun inflateContent() {
        val inflated = createBinding(context, container)
        binding = inflated
        contentRoot = inflated!!.root
        val lp = contentRoot!!.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        container.addView(contentRoot, lp)
        // Called after the view is added, so subclasses can use vb and contentRoot inside it.
        onContentInflated()
    }

    open fun onContentInflated() {
        // Hook for subclasses
    }

    abstract fun createBinding(context: Context, parent: ViewGroup): VB?

    override fun getActivity(): Activity {
        return super.getActivity() as Activity
    }

    open override fun getMaxWidth(): Int {
        return run {
            val value = popupInfo
            // Uses the explicit oo width when non-zero; otherwise 85% of the value from
            // XPopupUtils.ooooO0OO, for example 1080 gives 918. A null oO0O0o0OOOOo gives 0.
            if (value == null) 0 else if (value.maxWidth != 0) value.maxWidth else XPopupUtils.getAppWidth(
                context
            ) * 0.85f
        }.toInt()
    }

    /**
     * Valid only after inflateContent; reading it earlier throws.
     */
    val vb: VB
        get() = binding!!

    override fun getPopupAnimator(): com.lxj.xpopup.animator.PopupAnimator {
        return com.lxj.xpopup.animator.ScaleAlphaAnimator(
            popupContentView, getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun dismiss() {
        super.dismiss()
        // EventBus unregistration happens after the base dismiss has been started.
        dismissFromManager()
    }

    override fun doMeasure() {
        super.doMeasure()
        XPopupUtils.applyPopupSize(
            popupContentView as ViewGroup, maxWidth, maxHeight, popupWidth, popupHeight, null
        )
    }

    fun dismissFromManager() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun registerWithManager() {
        // EventBus throws if this popup is already registered or has no subscriber methods, so
        // call it once per registration.
        EventBus.getDefault().register(this)
    }
}
