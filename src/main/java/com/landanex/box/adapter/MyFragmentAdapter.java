/*
 * Feeds prebuilt CopyWritingFragment pages to a ViewPager2 and hands each page its title under the
 * "titleType" argument key. The fragment list and the title list are read at the same position, so
 * the title list needs at least as many entries as there are fragments.
 */
package com.landanex.box.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landanex.box.ui.fragment.CopyWritingFragment;

import java.util.List;

public class MyFragmentAdapter extends FragmentStateAdapter {

    public List<CopyWritingFragment> copyWritingFragments;
    public List<String> titles;

    public MyFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<CopyWritingFragment> copyWritingFragments, List<String> titles) {
        super(fragmentActivity);
        this.copyWritingFragments = copyWritingFragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. Its arguments are replaced with a
        // fresh Bundle each time the pager asks for this position.
        Fragment fragment = copyWritingFragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("titleType", titles.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return copyWritingFragments.size();
    }
}
