/*
 * Tests the debug request list. A request is inserted with id 11 through the CrashStore session's
 * DAO, the list shows it with its time and URL, a tap opens RequestInfoActivity with that id, and
 * the toolbar's clear action empties both the adapter and RequestStore.
 */
package com.landanex.lib.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landanex.lib.R;
import com.landanex.lib.entity.DataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug request list: recorded requests listed with their time and address, opened by id, cleared. */
@RunWith(RobolectricTestRunner.class)
public class RequestListActivityTest {

    @Test
    public void aRecordedRequestIsListedOpenedAndCleared() {
        String url = "http://127.0.0.1/skg/api/joke/joke_findlist?pageNo=1&pageSize=18";
        // The status body is stored with the record but not shown in the list; only its time and
        // URL are checked.
        CrashStore.session().getDataBeanDao().insert(new DataBean(11L, "{\"status\":0}", url, "2026-01-03 10:00:00"));

        RequestListActivity list = Robolectric.buildActivity(RequestListActivity.class).setup().get();
        // The list is measured and laid out by hand so the row exists as a child before it is
        // read.
        list.getBinding().recyclerView.measure(0, 0);
        list.getBinding().recyclerView.layout(0, 0, 1080, 1920);
        // The single inserted record gives an adapter count of exactly 1.
        assertEquals(1, list.getBinding().recyclerView.getAdapter().getItemCount());
        View row = list.getBinding().recyclerView.getChildAt(0);
        assertEquals("2026-01-03 10:00:00", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        // The row's content text is the full request URL.
        assertEquals(url, ((TextView) row.findViewById(R.id.tvContent)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(RequestInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The row's id travels as the long extra "id", which RequestInfoActivity uses to look it
        // up.
        assertEquals(11L, opened.getLongExtra("id", 0));

        clickRightTitle(list.getBinding().titleBar);
        assertEquals(0, list.getBinding().recyclerView.getAdapter().getItemCount());
        // After the clear, RequestStore must also return no records, not just the adapter.
        assertTrue(RequestStore.getAll().isEmpty());
    }

    /**
     * Scans the toolbar's direct children for a TextView with the clear label, taps the first
     * match, and fails the test if none is found.
     */
    private static void clickRightTitle(android.view.ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && "清空".contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no clear button");
    }
}
