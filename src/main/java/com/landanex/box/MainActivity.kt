/*
 * Hosts the main screen: four fragments in a ViewPager under a row of custom tabs, where selecting
 * a tab sets the pager page. isEventBusEnabled returns true, so other code can switch tabs by
 * posting a MainEvent. initViews first loads CoinHelper's state, then sets the pager adapter, then
 * adds one tab per fragment from the parallel icon and label arrays. Activity results are passed
 * on to all four fragments.
 */
package com.landanex.box

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.presenter.MainPresenter
import com.google.android.material.tabs.TabLayout
import com.landanex.box.adapter.MainTabAdapter
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityMainBinding
import com.landanex.box.databinding.MainTabItemBinding
import com.landanex.box.entity.event.MainEvent
import com.landanex.box.fragment.CommonFragment
import com.landanex.box.fragment.FindFragment
import com.landanex.box.fragment.HomeFragment
import com.landanex.box.fragment.MeFragment
import com.landanex.box.presenter.vm.MainViewModel
import com.landanex.box.utils.CoinHelper
import com.landanex.lib.base.BasePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: four tabs (tools, Find, common tools, Me) over a pager that only the tabs move.
 * Its presenter stores the server's hot-tool list for the search screen.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Created on first use and then kept, so the same four instances serve the adapter, the tab
     * count and onActivityResult.
     */
    private val fragments: List<Fragment> by lazy {
        listOf<Fragment>(HomeFragment.newInstance(), FindFragment.newInstance(), CommonFragment(), MeFragment())
    }

    /**
     * Indexed by tab position alongside fragments, so these arrays need the same length and order
     * as that list.
     */
    private val tabIcons = intArrayOf(R.drawable.tab_main_home, R.drawable.tab_main_find, R.drawable.tab_main_common, R.drawable.tab_main_me)
    private val tabLabels = intArrayOf(R.string.tab_home, R.string.tab_find, R.string.tab_common, R.string.tab_me)

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun createPresenter(): BasePresenter<*, *> = MainPresenter(this, MainViewModel())

    override fun isEventBusEnabled(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        CoinHelper.loadState()
        binding.viewPager.adapter = MainTabAdapter(supportFragmentManager, fragments)
        for (i in fragments.indices) {
            val item = MainTabItemBinding.inflate(layoutInflater)
            item.icon.setImageResource(tabIcons[i])
            item.label.setText(tabLabels[i])
            // Only the first tab is added as selected. The listener is attached after the loop, so
            // this selection does not call it; the pager starts at item 0 anyway.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(item.root), i == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is the pager index; for example, tapping the third tab
                // (position 2) shows CommonFragment.
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Switches to the tab whose index the event carries. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MainEvent) {
        // currentIndex is text. Null or non-numeric text such as "two" ends the handler with no
        // change, while "3" selects the Me tab.
        val index = event.currentIndex?.toIntOrNull() ?: return
        // getTabAt returns null outside 0 to 3, so such an event is ignored. A valid select
        // reaches the tab listener, which moves the pager.
        binding.tabLayout.getTabAt(index)?.select()
    }

    /** Every tab sees the result, so a list edited on another screen reloads wherever it shows. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in fragments) {
            // Every fragment gets every result, whichever one started the request, so each must
            // check requestCode itself.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
