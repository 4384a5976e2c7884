/*
 * Shows two checkboxes bound to stored preferences and, for logged-in users, a logout label. Each
 * box starts from its stored value and writes every change straight back under the same key.
 * Logout clears the session and closes the screen.
 */
package com.landanex.box.ui.mine

import android.os.Bundle
import android.view.View
import app.common.UserSession
import app.util.SpUtils
import app.util.ToastUtil
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivitySettingsBinding
import com.landanex.lib.base.BasePresenter

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    override fun getViewBinding(): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // Default true means both boxes show as checked until the user changes them.
        val bln1 = SpUtils.getValue("checkbox1", true) as Boolean
        val bln2 = SpUtils.getValue("checkbox2", true) as Boolean

        binding!!.firstCheckBox.isChecked = bln1
        binding!!.secondCheckBox.isChecked = bln2

        // Listeners are attached after the initial state is set, so restoring the values does not
        // write them back.
        binding!!.firstCheckBox.setOnCheckedChangeListener { _, isChecked -> SpUtils.putValue("checkbox1", isChecked) }
        binding!!.secondCheckBox.setOnCheckedChangeListener { _, isChecked -> SpUtils.putValue("checkbox2", isChecked) }

        // The label's visibility is changed only when isLogin is true; otherwise it keeps its
        // layout setting and has no click action.
        if (SpUtils.getValue("isLogin", false) as Boolean) {
            binding!!.label.visibility = View.VISIBLE
            binding!!.label.setOnClickListener { onLogoutClick(it) }
        }
    }

    private fun onLogoutClick(view: View) {
        UserSession.clearUser()
        ToastUtil.showMessage("已退出登录！")
        finish()
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

}
