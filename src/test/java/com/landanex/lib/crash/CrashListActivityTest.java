/*
 * Checks the crash log screens. Two crashes are recorded through CrashStore and listed newest
 * first. Tapping a row opens CrashInfoActivity with its id, and that screen shows the stored stack
 * text. The toolbar's clear action then empties both the list and the store.
 */
package com.landanex.lib.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.landanex.lib.R;
import com.landanex.lib.entity.CrashBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {

    @Test
    public void aStoredCrashIsListedOpenedAndCleared() {
        // The ids 1000 and 2000 let the opened intent's extra be matched to the older record.
        CrashStore.record(new CrashBean(1000L, "java.lang.RuntimeException\n\tat com.landanex.box.MainActivity", "2026-01-01 10:00:00"));
        CrashStore.record(new CrashBean(2000L, "java.lang.NullPointerException", "2026-01-02 10:00:00"));

        CrashListActivity list = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        // Robolectric does not lay out the list by itself, so it is measured and laid out to
        // attach the rows as children.
        list.getBinding().recyclerView.measure(0, 0);
        list.getBinding().recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getBinding().recyclerView.getAdapter().getItemCount());
        View newest = list.getBinding().recyclerView.getChildAt(0);
        // The first child shows the second record's time, so newer records come first.
        assertEquals("2026-01-02 10:00:00", ((TextView) newest.findViewById(R.id.tvTime)).getText().toString());

        View oldest = list.getBinding().recyclerView.getChildAt(1);
        // The second child is the older record, with id 1000.
        oldest.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(1000L, opened.getLongExtra("id", 0));
        // The info screen is built from the intent the list started, so it looks the crash up by
        // the "id" extra.
        CrashInfoActivity info = Robolectric.buildActivity(CrashInfoActivity.class, opened).setup().get();
        assertTrue(info.getBinding().contentText.getText().toString().contains("at com.landanex.box.MainActivity"));

        list.getBinding().titleBar.findViewById(0);
        clickRightTitle(list.getBinding().titleBar);
        // After clearing, both the adapter count and CrashStore's contents must be zero.
        assertEquals(0, list.getBinding().recyclerView.getAdapter().getItemCount());
        assertTrue(CrashStore.getAll().isEmpty());
    }

    /**
     * Finds the toolbar child that is a TextView showing the clear label, taps the first match,
     * and fails the test if none is found.
     */
    private static void clickRightTitle(android.view.ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // contentEquals compares the label with any CharSequence, including styled text.
            if (child instanceof TextView && "清空".contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no clear button");
    }
}
