/*
 * Shows a simple profile page. The avatar is set to the launcher icon, and a banner linking to the
 * user screen appears only when the stored "isLogin" flag is true. Taps on the registered text
 * views go to onClick, which compares view ids with R.id constants. createLoader supplies no
 * presenter, so this page has no loader of its own.
 */
package com.landanex.box.fragment

import com.landanex.lib.base.BasePresenter
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.util.PermissionHelper
import app.util.SpUtils
import com.landanex.box.R
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentMyBinding
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.ui.mine.AboutActivity
import com.landanex.box.ui.mine.FeedBackActivity
import com.landanex.box.ui.mine.PreviewQrCodeActivity
import com.landanex.box.ui.mine.SettingsActivity
import com.landanex.box.ui.mine.UserActivity

class MyFragment : BaseFragment<FragmentMyBinding>(), View.OnClickListener {
    /**
     * All eight profile text views share the single onClick handler below.
     */
    override fun onAfterCreate() {
        binding!!.likeText.setOnClickListener(this)
        binding!!.levelText.setOnClickListener(this)
        binding!!.bioText.setOnClickListener(this)
        binding!!.fansText.setOnClickListener(this)
        binding!!.nameText.setOnClickListener(this)
        binding!!.signText.setOnClickListener(this)
        binding!!.idText.setOnClickListener(this)
        binding!!.followText.setOnClickListener(this)
    }

    override fun createBinding(): FragmentMyBinding {
        return FragmentMyBinding.inflate(layoutInflater)
    }
    override fun createLoader(): BasePresenter<*, *>? {
        return null }

    override fun initData(savedInstanceState: Bundle?) {
        binding!!.avatarGif.setImageResource(R.mipmap.ic_launcher_round)
        // The stored value is read with false as the default. The as Boolean cast throws
        // ClassCastException if a non-Boolean was saved under "isLogin".
        val b = SpUtils.getValue("isLogin", false) as Boolean
        // When the user is not logged in, the banner keeps whatever visibility the layout gives it
        // and gets no click listener.
        if (b) {
            binding!!.bannerGif.visibility = View.VISIBLE
            binding!!.bannerGif.setOnClickListener(View.OnClickListener{
                startActivity(Intent(activity, UserActivity::class.java))
            })
        }
    }

    /**
     * Each branch compares the tapped view's id with an R.id constant. An id that matches no
     * branch does nothing.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.aboutItem) {
            startActivity(Intent(activity, AboutActivity::class.java))
        } else if (id == R.id.feedbackItem) {
            startActivity(Intent(activity, FeedBackActivity::class.java))
        } else if (id == R.id.privacyItem) {
            WebActivity.start(activity, ApiConfig.getPrivacyPolicyUrl(), "隐私政策")
        } else if (id == R.id.settingsItem) {
            startActivity(Intent(activity, SettingsActivity::class.java))
        } else if (id == R.id.previewItem) {
            startActivity(
                Intent(
                    activity,
                    PreviewQrCodeActivity::class.java
                )
            )
        } else if (id == R.id.permissionItem) {
                // The request is skipped when the fragment is detached, and the result callback is
                // left empty.
                activity?.let {
                    PermissionHelper.requestPermissions(
                        it,
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                    ) { success -> }
                }
        } else if (id == R.id.userAgreementItem) {
            WebActivity.start(activity, ApiConfig.getUserAgreementUrl(), "用户协议")
        }
    }

}
