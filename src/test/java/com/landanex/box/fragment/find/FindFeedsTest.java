/*
 * Checks the copywriting and English feed pages on their own, each added to a bare
 * FragmentActivity. The show helper attaches a page, waits for its list to fill from the stub
 * server and lays the list out. Each test then checks the item count, the HTML the page's WebView
 * received, and the details screen that a row tap opens with that row's FindBean.
 */
package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.entity.model.FindBean;
import com.landanex.box.ui.discover.CopywritingDetailsActivity;
import com.landanex.box.ui.discover.EnglishDetailsActivity;
import com.landanex.box.widgets.webview.BaseWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FindFeedsTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    /** Shows the page in an activity as the Find tab's pager does, and waits for its list. */
    private static FragmentActivity show(Fragment page, RecyclerView[] list) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        list[0] = page.getView().findViewById(com.landanex.box.R.id.recyclerView);
        // Polls for up to 200 rounds of 100 ms, idling the main looper each time. On timeout it
        // stops without failing, and the count assertion in the calling test fails instead.
        for (int i = 0; i < 200 && (list[0].getAdapter() == null || list[0].getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Without a measure and layout the RecyclerView has no child rows. Laying it out from the
        // top of a tall area makes the first children the first adapter positions, so
        // getChildAt(n) is the row at position n.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        return activity;
    }

    @Test
    public void copywritingPageShowsTodaysLinesAndATapOpensItsCard() throws InterruptedException {
        CopywritingFragment page = new CopywritingFragment();
        RecyclerView[] list = new RecyclerView[1];
        FragmentActivity activity = show(page, list);
        BGARecyclerViewAdapter<FindBean> adapter = (BGARecyclerViewAdapter<FindBean>) list[0].getAdapter();
        assertEquals(10, adapter.getItemCount());
        BaseWebView web = page.getBinding().webView;
        assertEquals(View.VISIBLE, web.getVisibility());
        // Reads the HTML last passed to loadDataWithBaseURL. It must contain the 今日文案 heading and
        // the first line's title.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("今日文案"));
        assertTrue(html.contains(adapter.getItem(0).getTitle()));

        list[0].getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CopywritingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's FindBean travels as a serializable extra, and its title must match item
        // 0's.
        assertEquals(adapter.getItem(0).getTitle(), ((FindBean) next.getSerializableExtra("findBean")).getTitle());
    }

    @Test
    public void englishPageShowsTheServersQuotesAndATapOpensItsCard() throws InterruptedException {
        EnglishFragment page = new EnglishFragment();
        RecyclerView[] list = new RecyclerView[1];
        FragmentActivity activity = show(page, list);
        BGARecyclerViewAdapter<FindBean> adapter = (BGARecyclerViewAdapter<FindBean>) list[0].getAdapter();
        assertEquals(10, adapter.getItemCount());
        String html = shadowOf(page.getBinding().webView).getLastLoadDataWithBaseURL().data;
        // The page's HTML must contain the first item's content.
        assertTrue(html.contains(adapter.getItem(0).getContent()));
        assertFalse(html.contains("kkkkkkkk"));

        list[0].getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnglishDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping child 1 must pass item 1's bean, not the first item's.
        assertEquals(adapter.getItem(1).getTitle(), ((FindBean) next.getSerializableExtra("findBean")).getTitle());
    }
}
