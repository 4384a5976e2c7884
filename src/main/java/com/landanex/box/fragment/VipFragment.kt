/*
 * Shows a list of setting rows with the app version under a flashing title, and routes taps on
 * those rows by view id. Depending on the row, a tap opens the feedback, about, settings or QR
 * preview screen, or a web page. The version row asks HttpViewModel for version data through
 * LiveData and passes a successful result to VersionUpdater. lazyLoad is empty, so all setup
 * happens in initView.
 */
package com.landanex.box.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.landanex.box.R
import com.landanex.box.api.http.HttpViewModel
import com.landanex.box.databinding.FragmentVipBinding
import com.landanex.box.ext.BaseLazyFragment
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.ui.mine.AboutActivity
import com.landanex.box.ui.mine.FeedBackActivity
import com.landanex.box.ui.mine.PreviewQrCodeActivity
import com.landanex.box.ui.mine.SettingsActivity
import com.landanex.lib.entity.VersionData
import app.common.VersionUpdater
import app.ui.setMarginTop
import app.ui.startFlashing
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.ui.statusBarHeight

class VipFragment :
    BaseLazyFragment<FragmentVipBinding>(),
    View.OnClickListener {

    /**
     * Nothing is loaded later when the fragment first becomes visible.
     */
    override fun lazyLoad() {}

    companion object {
        /**
         * A factory that takes no arguments and sets nothing extra on the fragment.
         */
        fun newInstance(): VipFragment {
            return VipFragment()
        }
    }

    /**
     * Scoped to this fragment through viewModels(), created on first access and kept across
     * configuration changes.
     */
    private val viewModel: HttpViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the content down by the status bar height so it starts below the bar.
        binding.contentView.setMarginTop(requireContext().statusBarHeight())
        setClickListeners()
        binding.tvSetting.startFlashing()
        // A version name of "2.3.1" shows as "v2.3.1".
        binding.textNine.text = "v" + AppUtils.getAppVersionName()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVipBinding {
        return FragmentVipBinding.inflate(inflater, container, false)
    }

    /**
     * Every registered row sends its taps to onClick, which picks the action by view id.
     */
    private fun setClickListeners() {
        binding.textSix.setOnClickListener(this)
        binding.textTwo.setOnClickListener(this)
        binding.textFive.setOnClickListener(this)
        binding.textOne.setOnClickListener(this)
        binding.textSeven.setOnClickListener(this)
        binding.textEight.setOnClickListener(this)
        binding.textThree.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.textThree -> {
                startActivity(Intent(this.activity, FeedBackActivity::class.java))
            }

            R.id.bioText -> {
                startActivity(Intent(this.activity, AboutActivity::class.java))

            }

            R.id.nameText -> {
                startActivity(Intent(this.activity, SettingsActivity::class.java))

            }

            R.id.levelText -> {
                startActivity(Intent(this.activity, PreviewQrCodeActivity::class.java))

            }

            R.id.fansText -> {
                // Each tap calls getAppVersion again and attaches a new observer with this
                // fragment as lifecycle owner.
                viewModel.getAppVersion().observe(this) { data: VersionData? ->
                    handleVersionResult(data)
                }

            }

            R.id.likeText -> {
                WebActivity.start(
                    activity,
                    ApiConfig.userAgreementUrl,
                    "用户协议")

            }

            R.id.idText -> {
                WebActivity.start(
                    activity,
                    ApiConfig.privacyPolicyUrl,
                    "隐私政策")
            }
        }
    }

    private fun handleVersionResult(data: VersionData?) {
        // A null result or any non-zero status stops here, so a response with status 1 shows
        // nothing.
        if (data == null || data.status != 0) {
            return
        }

        // Passes the inner payload with the flag set to true; requireActivity throws if the
        // fragment is no longer attached.
        VersionUpdater.instance.checkUpdate(requireActivity(), data.data, true)
    }
}
