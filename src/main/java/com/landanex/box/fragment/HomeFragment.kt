/*
 * Shows the home screen's tool menu in one of two layouts: a grouped linkage list or a flat list
 * of function groups. Menu data is built on a background thread by loadHomeListAsync or
 * loadFunctionListAsync. Each one posts a Message to mainHandler, which runs on the main looper,
 * switches which RecyclerView is visible and binds the data. Message code 1 selects the linkage
 * view and code 2 the function adapter. A reload follows a result with request and result code 10,
 * chosen by the stored "home_style" value, or a RefreshFunctionEvent.
 */
package com.landanex.box.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AppUtils
import com.landanex.box.adapter.HomeFunctionAdapter
import com.landanex.box.core.BaseFragment
import com.landanex.box.databinding.FragmentHomeBinding
import com.landanex.box.entity.ElemeGroupedItem
import com.landanex.box.entity.event.RefreshFunctionEvent
import com.landanex.box.function.SearchActivity
import com.landanex.box.presenter.vm.HomeViewModel
import com.landanex.box.widgets.linkage.bean.BaseGroupedItem
import com.landanex.lib.widgets.RecyclerItemDecoration
import io.reactivex.rxjava3.disposables.Disposable
import app.common.ToolMenu
import app.util.DensityUtils
import app.ui.FlashingTextHelper
import app.ui.FragmentUtils
import com.landanex.box.widgets.linkage.LinkageAdapter
import com.landanex.box.widgets.linkage.LinkageCallback
import app.presenter.HomePresenter
import app.util.DataStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * Builds the items with ToolMenu.buildGroupedItemsWithPending on the calling worker
         * thread, then hands them to mainHandler with what = 1 so only the main thread touches the
         * views.
         */
        private fun sendHomeListMessage(homeFragment: HomeFragment) {
            val message = Message()
            message.what = 1
            message.obj = ToolMenu.buildGroupedItemsWithPending()
            homeFragment.mainHandler.sendMessage(message)
        }

        /**
         * Same pattern as sendHomeListMessage but with ToolMenu.buildGroupedItems and what = 2,
         * which the handler binds to the plain recyclerView.
         */
        private fun sendFunctionListMessage(homeFragment: HomeFragment) {
            val message = Message()
            message.what = 2
            message.obj = ToolMenu.buildGroupedItems()
            homeFragment.mainHandler.sendMessage(message)
        }
    }

    /** presenter */
    private var presenter: HomePresenter? = null

    /**
     * Creates the presenter on the first call and returns the cached one afterwards; the first
     * call reads binding, so it must come after the binding exists.
     */
    override fun createLoader(): HomePresenter {
        if (presenter == null) {
            presenter = HomePresenter(this, HomeViewModel(binding))
        }
        return presenter!!
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Bound to the main looper so view updates requested from worker threads run on the UI thread;
     * each message replaces the shown data outright, so when two loads overlap the later-arriving
     * message wins.
     */
    private val mainHandler: Handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Code 1 hides the flat list and shows the linkage view in grid mode with the items
            // from sendHomeListMessage.
            if (msg.what == 1) {
                binding.recyclerView.visibility = View.GONE
                binding.linkageRecyclerView.visibility = View.VISIBLE
                binding.linkageRecyclerView.setData(
                    msg.obj as List<BaseGroupedItem<*>>, LinkageAdapter(), LinkageCallback()
                )
                binding.linkageRecyclerView.setGridMode(true)
            }
            if (msg.what == 2) {
                binding.linkageRecyclerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                val functionAdapter = HomeFunctionAdapter()
                for (item in msg.obj as List<ElemeGroupedItem>) {
                    // Groups whose childList is empty are not added to the adapter.
                    if (item.childList.size > 0) {
                        functionAdapter.addData(item)
                    }
                }
                binding.recyclerView.adapter = functionAdapter
            }
        }
    }

    fun loadHomeListAsync() {
        val homeFragment = this
        // A new plain thread is started on each call with no cancellation, so repeated calls can
        // post several messages, applied in arrival order.
        Thread {
            sendHomeListMessage(
                homeFragment
            )
        }.start()
    }

    fun loadFunctionListAsync() {
        val homeFragment = this
        Thread {
            sendFunctionListMessage(
                homeFragment
            )
        }.start()
    }

    override fun createBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    override fun onAfterCreate() {}

    override fun initData(bundle: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout)
        FlashingTextHelper.start(binding.flashingTextView)

        // In debug mode tapping the flashing text relaunches the app; taps within 450 ms of the
        // last accepted one are ignored.
        if (FragmentUtils.isDebugMode(this)) {
            var lastClickTime1 = 0L
            binding.flashingTextView.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (abs(now - lastClickTime1) > 450) {
                    AppUtils.relaunchApp()
                    lastClickTime1 = now
                }
            }
        }
        binding.recyclerView.addItemDecoration(
            RecyclerItemDecoration(
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(4f),
                DensityUtils.dp2px(5f),
                DensityUtils.dp2px(4f)
            )
        )
        // Same 450 ms debounce for the search button, so a quick double tap opens SearchActivity
        // once.
        var lastClickTime = 0L
        binding.ivSearch.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (abs(now - lastClickTime) > 450) {
                startActivity(Intent(activity, SearchActivity::class.java))
                lastClickTime = now
            }
        }
        loadDataAndLog()
    }

    fun loadDataAndLog() {
        // Elapsed time is taken around the loadFunctionListAsync call and printed in milliseconds
        // only in debug mode.
        val nanoTime = System.nanoTime()
        loadFunctionListAsync()
        if (FragmentUtils.isDebugMode(this)) {
            val duration = System.nanoTime() - nanoTime
            println("加载数据耗时：" + TimeUnit.NANOSECONDS.toMillis(duration) + "毫秒")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 together with result code 10 triggers a reload; home_style 0, which
        // is also the default when unset, picks the linkage layout and any other value the flat
        // function list.
        if (requestCode == 10 && resultCode == 10) {
            val homeStyle = DataStore.getInt("home_style", 0) as Int
            if (homeStyle == 0) {
                loadHomeListAsync()
            } else {
                loadFunctionListAsync()
            }
        }
    }

    override fun onDestroy() {
        binding.marqueeText.stopMarquee()
        // Passing null removes every message and callback already queued, so worker results
        // waiting in the queue are not applied once the fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        subscription?.dispose()
    }

    /**
     * Runs on the main thread and reloads the flat function list regardless of the stored
     * home_style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFunctionEvent(refreshFunctionEvent: RefreshFunctionEvent?) {
        loadDataAndLog()
    }

    private var subscription: Disposable? = null
}
