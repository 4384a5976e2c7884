/*
 * Shows the user's profile tab: it fills the avatar, nickname and gender from SpUtils, links a set
 * of text rows to web pages, other screens or a storage permission request, and animates the
 * header while the page scrolls. initData registers with EventBus, sets up the scroll and refresh
 * listeners, then loads the profile; an UpdateInfoEvent or a pull-to-refresh loads it again. The
 * two scroll listeners share headerScrollOffset and clampedScrollY, so either one can set the
 * parallax image's offset from both the pull-down distance and the content scroll. The presenter
 * is created lazily around a MeViewModel that holds the same binding.
 */
package com.landanex.box.fragment

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.landanex.lib.base.BasePresenter

import app.common.UserSession
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.presenter.MePresenter
import app.util.PermissionHelper
import app.util.ResourceUtils
import app.util.SpUtils
import app.util.UiUtils
import app.util.ViewUtils

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.landanex.box.R
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentMeBinding
import com.landanex.box.entity.event.UpdateInfoEvent
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.presenter.vm.MeViewModel
import com.landanex.box.ui.mine.AboutActivity
import com.landanex.box.ui.mine.FeedBackActivity
import com.landanex.box.ui.mine.PreviewQrCodeActivity
import com.landanex.box.ui.mine.SettingsActivity

import kotlin.math.abs
import kotlin.math.min

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<FragmentMeBinding>(), View.OnClickListener {
    private var presenter: MePresenter? = null
    /**
     * Half of the refresh header's pull offset, written by onHeaderMoving and read by both scroll
     * listeners.
     */
    private var headerScrollOffset: Int = 0
    /**
     * Content scroll clamped to the 170 dp threshold, written by the NestedScrollView listener and
     * also read by onHeaderMoving.
     */
    private var clampedScrollY: Int = 0
    override fun createLoader(): BasePresenter<*, *>? {
        // Built on the first call and reused after that; binding must already be inflated because
        // MeViewModel receives it.
        if (presenter == null) {
            presenter = MePresenter(
                this, MeViewModel(
                    binding
                )
            )
        }
        return presenter
    }

    override fun onAfterCreate() {
         // All eight rows share this fragment as their listener, and onClick tells them apart by
         // view id.
         binding.likeText.setOnClickListener(this)
         binding.levelText.setOnClickListener(this)
         binding.bioText.setOnClickListener(this)
         binding.fansText.setOnClickListener(this)
         binding.titleText.setOnClickListener(this)
         binding.signText.setOnClickListener(this)
         binding.idText.setOnClickListener(this)
         binding.followText.setOnClickListener(this)
    }

    override fun createBinding(): FragmentMeBinding {
        return FragmentMeBinding.inflate(layoutInflater)
    }


    private fun loadUserInfo() {
        // Hides the cover and shows the avatar and name, then reads stored values; each cast needs
        // a String in SpUtils, though gender may be null.
        binding.coverImage.visibility = View.GONE
        binding.avatarImage.visibility = View.VISIBLE
        binding.nameText.visibility = View.VISIBLE

        val ctx = activity
        // Glide needs a host activity, so the avatar load is skipped while the fragment is
        // detached; the name is still set.
        if (ctx != null) {
            val url = SpUtils.getValue("avatar", "") as String
            Glide.with(ctx)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.avatarImage.setImageBitmap(resource)
                    }
                })
        }
        // An empty stored nickname shows just "@".
        binding.nameText.text = "@" + SpUtils.getValue("nickName", "") as String
        val sex = SpUtils.getValue("gender", "") as String?
        UserSession.genderText(sex)

        // 防止头像被快速重复点击
        binding.avatarImage.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                // elapsedRealtime is used so that changes to the wall clock do not affect the gap
                // measured between clicks.
                val currentTime = SystemClock.elapsedRealtime()
                if (abs(currentTime - lastClickTime) > 450L) {
                    lastClickTime = currentTime
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This guard stops a second initData call from registering again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Listeners are attached before the first load.
        initViews()
        loadUserInfo()
    }

    // 计算并应用滚动位置
    private fun initViews() {
        val statusBarHeight = UiUtils.getStatusBarHeight(activity)
        // The spacer takes the status bar's height, which pushes the toolbar content below it.
        ViewUtils.setViewSize(binding.spacerView, -1, statusBarHeight)
        // 监听 refreshLayout 的滚动
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                it: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                bottomHeight: Int
            ) {
                super.onHeaderMoving(it, isDragging, percent, offset, headerHeight, bottomHeight)

                // Worked example: an offset of 100 gives 50; with clampedScrollY at 30 the image
                // moves 20 px down.
                headerScrollOffset = offset / 2
                // 根据refreshLayout的滑动距离更新视差效果
                binding.parallaxImage.setTranslationY((headerScrollOffset - clampedScrollY).toFloat())

                // 根据下拉比例调整toolbar透明度，比例最大取 1
                var progress: Float = min(percent, 1.0f)
                // percent can go past 1 when the header is pulled further, so it is capped; this
                // keeps the alpha from going negative, and a full pull hides the toolbar.
                binding.toolbar.setAlpha(1 - progress)
            }
        })

        // 监听 NestedScrollView 的滚动
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            // Converted to pixels once, when the listener is created.
            private val threshold = UiUtils.dpToPxAppContext(170.0f) // 头部高度阈值为170 dp
            // The alpha byte is cleared so the alpha computed from the scroll can be ORed in.
            private val color: Int = (ResourceUtils.getColor(R.color.theme) and 0x00FFFFFF ) // 获取RGB部分的颜色值
            private var lastScrollY = 0
            override fun onScrollChange(
                scrollView: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                // 只有当lastScrollY小于阈值时才更新统一偏移状态
                if (lastScrollY < threshold) {
                    scrollY = min(threshold, scrollY)

                    // 限制滑动范围不超过阈值
                    clampedScrollY = if (scrollY <= threshold) scrollY else threshold
                    // Integer division happens before the conversion: with a threshold of 510 px
                    // and a clamp of 255, the result is 127, which gives the alpha 0x7F.
                    val alphaFactor: Float = (clampedScrollY * 255 / threshold).toFloat()
                    val finalColor =
                        ((alphaFactor.toInt() shl 24) or color)
                    binding.toolbar.setBackgroundColor(finalColor)
                    binding.parallaxImage.setTranslationY((headerScrollOffset - clampedScrollY).toFloat())
                }
                // Holds the clamped value when the branch ran and the raw value otherwise.
                lastScrollY = scrollY
            }
        })

        // 设置toolbar的初始背景为透明
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        binding.toolbar.setNavigationOnClickListener { v: View? -> onNavigationClick() }
        //设置刷新事件
        binding.refreshLayout.setOnRefreshListener { push: RefreshLayout ->
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // After a fixed 2 s delay, the profile is reloaded from stored values, then the
                // refresh indicator is closed.
                loadUserInfo()
                push.finishRefresh()
            }, 2000)
        }
    }

    // The toolbar's navigation button (this tab sets none) closes the screen.
    private fun onNavigationClick() = finishActivity()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.idText) { // 跳转至隐私政策
            WebActivity.start(activity, ApiConfig.privacyPolicyUrl, "隐私政策")
        } else if (id == R.id.signText) { // 跳转用户协议
            WebActivity.start(activity, ApiConfig.userAgreementUrl, "用户协议")
        } else if (id == R.id.levelText) { // 跳转关于页面
            val intent = Intent(activity, AboutActivity::class.java)
            startActivity(intent)

        } else if (id == R.id.bioText) { // 二维码
            val  intent = Intent(activity, PreviewQrCodeActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.likeText) {
            val ctx = activity
            if (ctx != null) {
                // The callback is empty, so granting or denying the permission has no further
                // effect here.
                PermissionHelper.requestPermissions(ctx, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { }
            }
        } else if (id == R.id.fansText) { // 跳转设置
            val intent = Intent(activity, SettingsActivity::class.java)
            startActivity(intent)
        } else if (id == binding.titleText.id) {
            val intent = Intent(activity, FeedBackActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread, so the view changes in loadUserInfo run on the UI thread; the
     * UserSession refresh happens before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateInfoEvent?) {
        // 收到更新事件后刷新UI
        UserSession.getInstance().refresh(activity)
        loadUserInfo()
    }


}
