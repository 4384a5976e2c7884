/*
 * Serves a list of fragments as ViewPager pages, resuming only the page on screen and never
 * tearing pages down.
 */
package com.landanex.box.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ProfitViewPagerAdapter2 extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public ProfitViewPagerAdapter2(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible page reaches RESUMED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Log.d("MainFragmentPager","fragmentPagerAdapter load position = "+position);
        return fragments.get(position);
    }

    /**
     * Because super is never called, pages that move past the offscreen limit are not detached.
     * Their views and state stay as they were.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every position returns the same fixed title.
        return "Title";
    }
}
