/*
 * Checks the "today in history" list. Events from StubServer fill the activity's adapter, each
 * with a date in 年月日 form. Tapping a row copies its date followed by its title. The test reads
 * activity.adapter directly and polls until it has rows.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.landanex.box.entity.model.HistoryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void eventsOfTheDayAreListedAndATapCopiesOne() throws InterruptedException {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryActivity.RvAdapter adapter = activity.adapter;
        // Up to 200 rounds of 100 ms, about 20 s, with the looper idled each round so posted
        // results reach the adapter.
        for (int i = 0; i < 200 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(adapter.getItemCount() > 0);
        HistoryBean first = adapter.getItem(0);
        // the stand-in answers with today's events, or those of the next day it has
        assertTrue(first.getDate(), first.getDate().matches("\\d+年\\d\\d月\\d\\d日"));

        // Idling lets the RecyclerView lay out its children, so getChildAt(0) finds the first row.
        ShadowLooper.idleMainLooper();
        activity.getBinding().recyclerView.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Date and title are joined with nothing between them.
        assertEquals(first.getDate() + first.getTitle(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
