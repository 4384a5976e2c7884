/*
 * Drives the Home tab from its plain list to the grouped layout and down into a hidden tool. The
 * setup stores the pending tools as the invisible list and marks the app debuggable before
 * MainActivity is built, so the Home fragment can read both on its first load. The test then waits
 * for the plain list, delivers the result and follows taps through the 待开发 group to the downloader
 * screen.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;
import app.common.ToolMenu;
import app.util.JsonUtils;
import app.util.DataStore;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.function2.DownloadActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab's grouped (linkage) layout, which a debug build shows with the 待开发 group of hidden
 *  tools once a result (10) asks for the stored home style 0. */
@RunWith(RobolectricTestRunner.class)
public class HomeLinkageTest {

    @Before
    public void firstLaunchInADebugBuild() {
        StubServer.shared().reset();
        DataStore.put("invisible_list", JsonUtils.getInstance().toJson(ToolMenu.pendingTools));
        // Sets the flag on the application's live ApplicationInfo, so it has to happen before the
        // activity is built in the test.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Taps the row that holds this text. */
    private static void tap(View text) {
        View row = text;
        // Checks the view itself first, then each parent in turn. The text needs a clickable
        // ancestor because the walk has no other stop.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    @Test
    public void theGroupedLayoutShowsThePendingGroupAndOpensItsTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HubViews.fragment(main, HomeFragment.class);
        HubViews.waitUntil("the plain list", () -> home.getBinding().recyclerView.getAdapter() != null);

        home.onActivityResult(10, 10, null);
        HubViews.waitUntil("the grouped list", () -> home.getBinding().linkageRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.getBinding().recyclerView.getVisibility());

        TextView pending = HubViews.findText(home.getBinding().linkageRecyclerView, "待开发");
        assertNotNull(pending);
        tap(pending);
        // The group's tools appear only after the tap has been handled, so the downloader entry is
        // polled for before it is tapped.
        HubViews.waitUntil("the pending tools", () -> HubViews.findText(home.getBinding().linkageRecyclerView, "下载器") != null);
        tap(HubViews.findText(home.getBinding().linkageRecyclerView, "下载器"));
        // Pops the intent that the downloader tap started, so only that tap's screen is compared.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), opened.getComponent().getClassName());
    }
}
