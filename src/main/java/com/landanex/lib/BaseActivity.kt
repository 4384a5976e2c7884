/*
 * Gives activities a lazily created view binding as their content, locks them to portrait, and
 * hides the system navigation bar in immersive sticky mode. The bar is hidden in onCreate and
 * again whenever the window regains focus. On destroy, the activity leaves the default EventBus if
 * it was registered and dismisses the loading dialog.
 */
package com.landanex.lib

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var loadingDialog: AlertDialog? = null

    abstract fun getViewBinding(): VB

    /**
     * Because binding is first read at setContentView in onCreate, getViewBinding runs once there
     * and later reads return the same instance.
     */
    private val bindingLazy = lazy { getViewBinding() }
    val binding by bindingLazy

    /**
     * An empty string is returned when the resource lookup throws, so callers only need a string
     * comparison.
     */
    fun getResNameById(id: Int): String {
        var resName = ""
        try {
            resName = resources.getResourceEntryName(id)
        } catch (e: Exception) {
        }
        return resName
    }

    fun hideBottomBar() {
        val decorView = window.decorView as ViewGroup
        val count = decorView.childCount
        for (i in 0 until count) {
            val child = decorView.getChildAt(i)
            val id = child.id
            if (id != View.NO_ID) {
                // The child whose id resolves to "navigationBarBackground" is made invisible
                // rather than gone, so it keeps its layout space.
                val resourceNameStr = getResNameById(id)
                if ("navigationBarBackground" == resourceNameStr) {
                    child.visibility = View.INVISIBLE
                }
            }
        }
        // Adding to the existing flags with OR keeps flags that are already set.
        decorView.systemUiVisibility = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        hideBottomBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only registered activities are unregistered, so subclasses that never used EventBus go
        // through here unchanged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissLoadingDialog()
    }

    /**
     * The reference is cleared even when the dialog was not showing, so a later call does nothing.
     */
    open fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        loadingDialog = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // hideBottomBar is reapplied only when focus is gained, not when it is lost.
        if (hasFocus) {
            hideBottomBar()
        }
    }
}
