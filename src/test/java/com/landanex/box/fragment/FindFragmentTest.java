/*
 * Builds MainActivity, selects its second tab and finds FindFragment anywhere in the fragment tree
 * through HubViews.fragment. It reads each tab's custom view through FindTabItemBinding to get the
 * titles, checks that the pager has one page per tab, and selects a tab to see the pager follow.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import backend.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.databinding.FindTabItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Find tab: its content tabs over a pager that follows the chosen tab. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Before
    public void server() {
        StubServer.shared().reset();
    }

    @Test
    public void theFindTabShowsItsFiveContentTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabLayout.getTabAt(1).select();
        // The fragment is reached through the fragment managers, including child managers, rather
        // than through the pager.
        FindFragment find = HubViews.fragment(main, FindFragment.class);
        TabLayout tabs = find.getBinding().tabLayout;
        ViewPager pager = find.getBinding().viewPager;

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab uses a custom view, so the title is read from its tabTitle binding rather
            // than from the tab's own text.
            titles.add(FindTabItemBinding.bind(tabs.getTabAt(i).getCustomView()).tabTitle.getText().toString());
        }
        // A release build (not debuggable) shows the copywriting and English feeds after the first three.
        assertEquals(Arrays.asList("阅读", "文章", "壁纸", "文案", "英语"), titles);
        assertEquals(5, pager.getAdapter().getCount());

        tabs.getTabAt(1).select();
        // Selecting the tab moves the pager at once, with no looper idling in between.
        assertEquals(1, pager.getCurrentItem());
    }
}
