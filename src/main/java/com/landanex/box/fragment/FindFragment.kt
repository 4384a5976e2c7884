/*
 * Builds a tabbed discovery screen: a ViewPager of five child pages with one custom TabLayout tab
 * per title. FragmentUtils.isEnabled chooses both the title array and the last two pages, which
 * are either music and WenAn or copywriting and English. initView moves the divider below the
 * status bar, starts the flashing text, then builds the pager. Selecting a tab jumps the pager to
 * the same index.
 */
package com.landanex.box.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.landanex.box.R
import com.landanex.box.adapter.MainTabAdapter
import com.landanex.box.databinding.FindTabItemBinding
import com.landanex.box.databinding.FragmentFindBinding
import com.landanex.box.ext.BaseLazyFragment
import com.landanex.box.fragment.find.ArticleFragment
import com.landanex.box.fragment.find.CopywritingFragment
import com.landanex.box.fragment.find.EnglishFragment
import com.landanex.box.fragment.find.MusicFragment.Companion as MusicFragment
import com.landanex.box.fragment.find.ReadFragment.Companion as ReadFragment
import com.landanex.box.fragment.WenAnFragment.Companion as WenAnFragment
import com.landanex.box.fragment.find.WallpaperFragment
import app.ui.FlashingTextHelper
import app.ui.FragmentUtils
import app.util.ResourceUtils

class FindFragment : BaseLazyFragment<FragmentFindBinding>() {
    /**
     * This is lazy, so the array is read the first time a tab is created, while the fragment is
     * attached and resources can be reached.
     */
    private val tabTitles by lazy {
        //影藏音乐tab
        if (FragmentUtils.isEnabled(this)){
            ResourceUtils.getStringArray2(R.array.tab_title)
        }else{
            ResourceUtils.getStringArray2(R.array.tab_title1)
        }
    }

    companion object {
        fun newInstance() = FindFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFindBinding = FragmentFindBinding.inflate(inflater, container, false)

    override fun lazyLoad() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.divider)
        FlashingTextHelper.startFlashing(binding.flashingTextView)
        initViewPager()
    }

    /**
     * The position indexes tabTitles, so it must be below the array's length.
     */
    private fun createTabView(position: Int): View {
        return  FindTabItemBinding.inflate(layoutInflater).apply {
            tabTitle.text = tabTitles[position]
        }.root
    }

    private fun initViewPager() {

        // The order of this list sets the page index, and tab i shows page i. The number of tabs
        // comes from tabTitles, so both string arrays must list titles in this same order and
        // count.
        val fragments: MutableList<Fragment> =  ArrayList()
        fragments.add(ReadFragment.newInstance())
        fragments.add(ArticleFragment() )
        fragments.add(WallpaperFragment())
        //影藏音乐tab
        if (FragmentUtils.isEnabled(fragments)){
            fragments.add(MusicFragment.newInstance())
            fragments.add(WenAnFragment.newInstance(false))
        }else{
            fragments.add(CopywritingFragment())
            fragments.add(EnglishFragment())
        }

        // The child fragment manager makes the pages belong to this fragment instead of to the
        // activity.
        val adapter = MainTabAdapter(childFragmentManager,fragments)
        binding.viewPager.adapter = adapter

        // 添加TabLayout的Tab
        for (i in tabTitles.indices) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(i)))
        }

        // The limit equals the page count, five, so every page stays alive and switching tabs
        // never rebuilds one.
        binding.viewPager.offscreenPageLimit = fragments.size

        FlashingTextHelper.setTabSelectedListener(binding.tabLayout) {
            // The false argument switches pages at once, with no scroll animation through the
            // pages in between.
            binding.viewPager.setCurrentItem(it.position, false)
        }
    }
}
