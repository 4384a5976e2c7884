/*
 * Serves a list of fragments, given at construction, as ViewPager pages. The page count and each
 * page come straight from that list, and every page title is an empty string.
 */
package com.landanex.box.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainTabAdapter extends FragmentPagerAdapter {
    @Nullable
    public List<? extends Fragment> fragments;

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getCount() {
        List<? extends Fragment> fragments = this.fragments;
        // checkNotNull throws a NullPointerException if the public field has been set to null
        // after construction, instead of returning a count.
        Intrinsics.checkNotNull(fragments);
        return fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        List<? extends Fragment> fragments = this.fragments;
        Intrinsics.checkNotNull(fragments);
        // Positions run from 0 to getCount() minus one. A position outside the list throws.
        return fragments.get(position);
    }

    public MainTabAdapter(@NotNull FragmentManager fm, @NotNull List<? extends Fragment> fragments) {
        super(fm);
        // Java requires super(fm) to run first, so the null checks on both arguments come after
        // it.
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }
}
