/*
 * Adds FindFragment to a bare activity and moves its pager to page 3 and then page 4. It checks
 * that those pages are the copywriting and English fragments, and that each fills its list once it
 * is shown.
 */
package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landanex.box.R;
import com.landanex.box.fragment.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FindTabPagesTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    private static int items(Fragment page) {
        // Counts the rows in the page's list. It gives 0 while the page has no view, no list or no
        // adapter, so polling can start before the page exists.
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void waitForItems(Fragment page) throws InterruptedException {
        // Polls up to 200 times, 100 ms apart, then returns without failing; the count assertion
        // afterwards reports a timeout.
        for (int i = 0; i < 200 && items(page) == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theReleaseFindTabEndsWithTheCopywritingAndEnglishPagesWhichShowTheServersItemsWhenShown() throws InterruptedException {
        FindFragment find = FindFragment.Companion.newInstance();
        find.setUserVisibleHint(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();

        ViewPager pager = find.getView().findViewById(R.id.viewPager);
        // false moves to page 3 without a scroll animation.
        pager.setCurrentItem(3, false);
        // The wait below ends only if getItem hands back the instance the pager attached. A
        // fragment that was never attached has no view, so its count stays 0.
        Fragment copywriting = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        Fragment english = ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        assertEquals(CopywritingFragment.class, copywriting.getClass());
        assertEquals(EnglishFragment.class, english.getClass());
        waitForItems(copywriting);
        assertEquals(10, items(copywriting));

        // A page loads when the pager shows it.
        pager.setCurrentItem(4, false);
        waitForItems(english);
        assertEquals(10, items(english));
    }
}
