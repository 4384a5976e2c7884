/*
 * Exercises the WenAn page's paging. The category list and the first category's lines load when
 * the page becomes visible, a second call fetches the remaining line, and a tap on another
 * category or a pull-down replaces the list. Both tests read the presenter model's adapters
 * directly and poll them with waitUntil, since the loads finish asynchronously.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.adapter.WenAnContentAdapter;
import com.landanex.box.adapter.WenAnTitleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WenAnFragmentTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    /**
     * Polls up to 200 times, with a 100 ms sleep and a main looper idle between checks, about 20
     * seconds in all. It returns quietly on timeout, so the assertion after each call is what
     * reports a failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void categoriesLoadThenTheFirstOnesLinesPageAndATapSwitchesCategory() throws InterruptedException {
        WenAnFragment page = WenAnFragment.Companion.newInstance(false);
        // The Find tab's pager marks the page it shows as visible; that starts the lazy load.
        page.setUserVisibleHint(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        WenAnTitleAdapter titles = page.presenter.getModel().getTitleAdapter();
        WenAnContentAdapter contents = page.presenter.getModel().getContentAdapter();
        waitUntil(() -> contents.getData().size() == 20);
        assertEquals(4, titles.getItemCount());
        assertEquals("励志", titles.getItem(0).getTitle());
        assertEquals(20, contents.getData().size());
        assertEquals(View.GONE, page.getBinding().progressBar.getVisibility());

        // The first category holds 21 lines: the next page brings the last one.
        page.presenter.loadData(false);
        waitUntil(() -> contents.getData().size() == 21);
        assertEquals(21, contents.getData().size());

        RecyclerView titleList = page.getBinding().secondRecyclerView;
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at 300 by 2000 to give getChildAt(1) a row to click.
        titleList.measure(0, 0);
        titleList.layout(0, 0, 300, 2000);
        titleList.getChildAt(1).performClick();
        // The second category's lines replace the first category's, so the size drops from 21 to 4
        // and the presenter's keyword becomes "2".
        waitUntil(() -> contents.getData().size() == 4);
        assertEquals(1, titles.selectedPosition);
        assertEquals("2", page.presenter.keyword);
        assertEquals(4, contents.getData().size());
    }

    @Test
    public void aPullDownInTheSameCategoryAsksForItsFirstPageAgain() throws InterruptedException {
        WenAnFragment page = WenAnFragment.Companion.newInstance(false);
        page.setUserVisibleHint(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WenAnContentAdapter contents = page.presenter.getModel().getContentAdapter();
        SmartRefreshLayout refresh = page.getBinding().refreshLayout;
        waitUntil(() -> contents.getData().size() == 20);

        // the footer's pull-up brings the first category's last line; then, once the footer has settled,
        // a pull-down starts again from the first page
        refresh.autoLoadMore();
        waitUntil(() -> {
            // Advances the main looper clock 100 ms on each check so the footer's timed work can
            // complete.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return contents.getData().size() == 21 && refresh.getState() == RefreshState.None;
        });
        refresh.autoRefresh();
        // The refresh reloads the first page in place of the list, so the 21 lines go back to 20.
        waitUntil(() -> contents.getData().size() == 20);
        assertEquals(20, contents.getData().size());
    }
}
