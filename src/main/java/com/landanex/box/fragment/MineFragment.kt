/*
 * Builds the profile screen: a collapsing app bar whose scroll offset fades the content layer and
 * shifts a GIF image, a pull-to-refresh header that stretches and scales the same image, a pager
 * with one recommendation page, and a side drawer whose items open screens or web pages, request a
 * permission or log out. initData runs setupViews to wire the scroll, refresh, pager and image
 * listeners. onAfterCreate routes every drawer item to onClick. The refreshing flag is shared by
 * the refresh and app-bar listeners, so while the header is pulled only the refresh callback moves
 * the GIF.
 */
package com.landanex.box.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.landanex.lib.base.BasePresenter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.common.UserSession
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.presenter.MinePresenter
import app.util.PermissionHelper
import app.util.ToastUtil
import app.util.UiUtils
import com.google.android.material.appbar.AppBarLayout
import com.landanex.box.adapter.ProfitViewPagerAdapter2
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentMineBinding
import com.landanex.box.fragment.find.RecommendFragment
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.presenter.vm.MineViewModel
import com.landanex.box.ui.mine.AboutActivity
import com.landanex.box.ui.mine.FeedBackActivity
import com.landanex.box.ui.mine.PreviewQrCodeActivity
import com.landanex.box.ui.mine.SettingsActivity
import com.landanex.box.ui.mine.UserActivity
import com.landanex.box.utils.StatusBarUtil
import ui.click.PlayCallback
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class MineFragment : BaseFragment<FragmentMineBinding>(), View.OnClickListener {

    /**
     * Pages handed to the pager adapter; setupViews adds the only entry.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private val headerHeight = UiUtils.dpToPxAppContext(310f)
    /**
     * 是否正在刷新
     */
    private var      refreshing = false
    /**
     * Set once in createLoader and reused on every later call.
     */
    private lateinit var presenter: MinePresenter

    override fun createBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun createLoader(): BasePresenter<*, *> {
        // Without this guard, each createLoader call would build a new presenter and a new
        // MineViewModel around the binding.
        if (!::presenter.isInitialized){
            presenter= MinePresenter(this, MineViewModel(binding))        }
        return presenter
    }

    /**
     * Registers the eight drawer entries with this fragment's onClick, which tells them apart by
     * view id.
     */
    override fun onAfterCreate() {
        binding!!.drawerBinding.aboutItem.setOnClickListener(this)
        binding!!.drawerBinding.feedbackItem.setOnClickListener(this)
        binding!!.drawerBinding.privacyItem.setOnClickListener(this)
        binding!!.drawerBinding.settingsItem.setOnClickListener(this)
        binding!!.drawerBinding.previewItem.setOnClickListener(this)
        binding!!.drawerBinding.permissionItem.setOnClickListener(this)
        binding!!.drawerBinding.userAgreementItem.setOnClickListener(this)
        binding!!
            .drawerBinding.logoutItem.setOnClickListener(this)
    }

    fun setupViews() {
        StatusBarUtil.setStatusBarColor(requireActivity() as AppCompatActivity?, null)
        // 为AppBarLayout添加偏移量变化监听
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // This is the fraction of the app bar collapsed. For example, with totalScrollRange
            // 600 and verticalOffset -300, alpha is 0.5, and at -600 it is 1. If the range is 0,
            // 0f/0 gives NaN, and neither status-bar branch runs.
            val alpha = Math.abs(verticalOffset).toFloat() / totalScrollRange
            // 设置透明度
            binding!!.contentLayout.alpha = alpha

            // 按需更新状态栏
            if (alpha == 1f) {
                // 完全滚动
                StatusBarUtil.setLightStatusBar(requireActivity(), true)
            } else if (alpha == 0f) {
                // 完全展开
                StatusBarUtil.setLightStatusBar(requireActivity(), false)
            }
            // The app bar drags the GIF at 0.8 of its offset, so -100 gives -80. It skips this
            // while a pull is in progress, so it does not overwrite the translation set in
            // onHeaderMoving.
            if (!refreshing) {
                binding!!.gifImage.translationY = verticalOffset * 0.8F
            }
        })
        binding!!.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)
                // The flag stays true for any header movement and clears only when the header is
                // back at offset 0.
                refreshing = true
                if (offset == 0) {
                    refreshing = false
                }
                val translationY = offset * 0.8F
                binding!!.gifImage.translationY = offset.toFloat()
                // The image grows with the pull. For example, with offset 100 and 620 px of header
                // height, scale is 1 + 80/620 ≈ 1.13. At offset 0 the scale returns to exactly 1.
                val scale = 1 + translationY / this@MineFragment.headerHeight
                binding!!.gifImage.scaleX = scale
                binding!!.gifImage.scaleY = scale
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // 两秒后结束刷新
                val handler = Handler(Looper.getMainLooper())
                // The Handler is bound to the main looper, so finishRefresh runs on the UI thread
                // 2000 ms after the refresh starts. No data is reloaded here.
                handler.postDelayed({ refreshLayout.finishRefresh() }, 2000)
            }
        })
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab())
        fragments.add(RecommendFragment())
        // The adapter uses childFragmentManager, so the pages are children of this fragment.
        val viewPagerAdapter = ProfitViewPagerAdapter2(childFragmentManager, fragments)
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        binding!!.viewPager.adapter = viewPagerAdapter
        // Tapping the background image slides the drawer in from the start edge.
        binding!!.backgroundImage.setOnClickListener(object : PlayCallback {
            override fun onViewClick(v: View) {
                binding!!.drawerLayout.openDrawer(Gravity.START)
            }
        })
        binding!!.avatarImage.setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(
                    activity,
                    UserActivity::class.java
                )
            )
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onClick(v: View) {
        // Dispatches on the id of the drawer item tapped. An id that matches no branch does nothing.
        val id = v.id
        if (id == binding!!.drawerBinding.aboutItem.id) {
            startActivity(Intent(activity, AboutActivity::class.java))
        } else if (id == binding!!.drawerBinding.feedbackItem.id) {
            startActivity(Intent(activity, FeedBackActivity::class.java))
        } else if (id == binding!!.drawerBinding.privacyItem.id) {
            WebActivity.start(activity, ApiConfig.getPrivacyPolicyUrl(), "隐私政策")
        } else if (id == binding!!.drawerBinding.settingsItem.id) {
            startActivity(Intent(activity, SettingsActivity::class.java))
        } else if (id == binding!!.drawerBinding.previewItem.id) {
            startActivity(Intent(activity, PreviewQrCodeActivity::class.java))
        } else if (id == binding!!.drawerBinding.permissionItem.id) {
            // The request is made only while the fragment is attached to an activity. The result
            // callback leaves the outcome unused.
            activity?.let {
                PermissionHelper.requestPermissions(
                    it,
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                ) { success ->
                }
            }
        } else if (id == binding!!.drawerBinding.userAgreementItem.id) {
            WebActivity.start(activity, ApiConfig.getUserAgreementUrl(), "用户协议")
        } else if (id == binding!!.drawerBinding.logoutItem.id) {
            // Logout clears the stored user and shows a toast. The screen stays open and no view
            // is refreshed here.
            UserSession.clearUser()
            ToastUtil.showMessage("已退出登录！")
        }
    }

}
