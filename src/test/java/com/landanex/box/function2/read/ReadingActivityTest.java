/*
 * Reaches ReadingActivity the way the app does: a bare FragmentActivity host asks IntentUtil to
 * open the feature named 每日悦读, and the intent it starts is used to build the reading screen. The
 * test then lays the screen out repeatedly until the theme tag appears. It checks the three
 * article titles and waits for the banner to hold three pages.
 */
package com.landanex.box.function2.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.HubViews;
import com.landanex.box.utils.IntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/** 每日悦读: the reading page shows the newest reading articles in its banner and under their theme. */
@RunWith(RobolectricTestRunner.class)
public class ReadingActivityTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void theReadingPageShowsTheThreeNewestReadingArticles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.INSTANCE.openFeature(host, "每日悦读");
        // getNextStartedActivity takes the intent from Robolectric's record, so the screen under
        // test gets exactly what openFeature sent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();

        RecyclerView list = reading.getBinding().recyclerView;
        HubViews.waitUntil("the reading theme", () -> {
            // Layout runs inside the wait because rows exist only once the list has a size; each
            // poll lays out again, so data that arrived since then gets its rows.
            layout(reading.getBinding().getRoot());
            return HubViews.findText(list, "#阅读") != null;
        });
        for (String title : new String[]{"冬夜读书记", "秋天的信", "一本书的旅行"}) {
            assertNotNull(title, HubViews.findText(list, title));
        }
        HubViews.waitUntil("the banner", () -> reading.getBinding().banner.getAdapter() != null);
        // The real count must be 3, one page per article.
        assertEquals(3, reading.getBinding().banner.getRealCount());
    }

    private static void layout(View root) {
        // EXACTLY specs fix the root at 1080 by 1920, whatever its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
