/*
 * Base for view-binding screens: onCreate locks portrait, builds the binding through the
 * subclass's getViewBinding, sets its root as content, then hides the navigation bar, which is
 * hidden again whenever window focus returns. One loadingDialog field is shared by both
 * showLoadingDialog variants and dismissLoadingDialog, so at most one loading dialog is tracked at
 * a time. onDestroy unregisters from the default EventBus only if registerEventBus was called,
 * then dismisses any open dialog.
 */
package com.landanex.box.ext

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.util.StringUtils
import com.wang.avi.AVLoadingIndicatorView
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import com.landanex.box.R

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var loadingDialog: AlertDialog? = null
    /**
     * Indicator class names passed by name to AVLoadingIndicatorView; the no-message
     * showLoadingDialog picks one at random.
     */
    private val INDICATORS = arrayOf(
        "BallPulseIndicator",
        "BallGridPulseIndicator",
        "BallClipRotateIndicator",
        "BallClipRotatePulseIndicator",
        "SquareSpinIndicator",
        "BallClipRotateMultipleIndicator",
        "BallPulseRiseIndicator",
        "BallRotateIndicator",
        "CubeTransitionIndicator",
        "BallZigZagIndicator",
        "BallZigZagDeflectIndicator",
        "BallTrianglePathIndicator",
        "BallScaleIndicator",
        "LineScaleIndicator",
        "LineScalePartyIndicator",
        "BallScaleMultipleIndicator",
        "BallPulseSyncIndicator",
        "BallBeatIndicator",
        "LineScalePulseOutIndicator",
        "LineScalePulseOutRapidIndicator",
        "BallScaleRippleIndicator",
        "BallScaleRippleMultipleIndicator",
        "BallSpinFadeLoaderIndicator",
        "LineSpinFadeLoaderIndicator",
        "TriangleSkewSpinIndicator",
        "PacmanIndicator",
        "BallGridBeatIndicator",
        "SemiCircleSpinIndicator",
    )
    abstract fun getViewBinding(): VB

    /**
     * getViewBinding runs on first access, normally setContentView in onCreate, and the same
     * instance is returned afterwards.
     */
    val binding by lazy { getViewBinding() }

    /**
     * Returns an empty string when the id has no resource entry and the lookup throws.
     */
    private fun getResNameById(id: Int): String {
        try {
            return resources.getResourceEntryName(id)
        } catch (_: Exception) {
        }
        return ""
    }

    // 隐藏导航栏背景，并以粘性沉浸模式隐藏导航栏
    private fun hideBottomBar() {
        val decorView = window.decorView as ViewGroup
        val count = decorView.childCount
        // Only direct children of decorView are scanned, and the bar background is matched by its
        // resource entry name.
        for (i in 0 until count) {
            val child = decorView.getChildAt(i)
            val id = child.id ?: -1
            // -1 equals View.NO_ID, so views without an id skip the resource lookup.
            if (id != -1) {
                if ("navigationBarBackground" == getResNameById(id)) {
                    // 隐藏，保留位置
                    child.visibility = View.INVISIBLE
                }
            }
        }
        // Flags are ORed onto the current value so flags already set are kept.
        var uiOptions = decorView.systemUiVisibility
        uiOptions = uiOptions or SYSTEM_UI_FLAG_HIDE_NAVIGATION
        uiOptions = uiOptions or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        uiOptions = uiOptions or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Safe to call with no dialog; the field is cleared either way so the next show builds a fresh
     * dialog.
     */
    open fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        hideBottomBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards subclasses that never called registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoadingDialog()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applied on focus gain because system UI flags may be cleared while the window is
        // unfocused.
        if (hasFocus) {
            hideBottomBar()
        }
    }

    /**
     * 注册event bus
     */
    fun registerEventBus() {
        // Call once per instance; the default EventBus throws if the same subscriber registers
        // twice or has no @Subscribe methods.
        EventBus.getDefault().register(this)
    }

    open fun showLoadingDialog() {
        // Returns early so repeated calls do not stack dialogs.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = AlertDialog.Builder(this).create()
        // An empty ColorDrawable is transparent, removing the default dialog background.
        loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable())
        loadingDialog!!.setCancelable(false)
        // show precedes setContentView because AlertDialog installs its own layout when first
        // shown, which would replace a view set earlier.
        loadingDialog!!.show()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading_indeterminate, null)
        val avLoading = view.findViewById<AVLoadingIndicatorView>(R.id.loading_indicator)
        // nextInt(size) yields 0 to size-1, here 0 to 27 for the 28 names.
        val selectIndictor = Random.nextInt(INDICATORS.size)
        avLoading.setIndicator(INDICATORS[selectIndictor])
        avLoading.setIndicatorColor(Color.WHITE)
        loadingDialog!!.setContentView(view)
        loadingDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Same flow as the other variant, but it keeps the layout's default indicator and sets the
     * message text instead.
     */
    open fun showLoadingDialog(message: String?) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        loadingDialog = AlertDialog.Builder(this).create()
        loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable())
        loadingDialog!!.setCancelable(false)
        loadingDialog!!.show()
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading_indeterminate, null)
        val tvMessage = view.findViewById<AppCompatTextView>(R.id.tv_loading_message)
        // A null or empty message leaves the layout's default text.
        if (!StringUtils.isEmpty(message)) {
            tvMessage.text = message
        }
        loadingDialog!!.setContentView(view)
        loadingDialog!!.setCanceledOnTouchOutside(false)
    }
}
