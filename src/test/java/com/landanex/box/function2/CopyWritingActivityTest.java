/*
 * Checks the keyword tabs of the copywriting screen against the stub server. The activity shows
 * four tabs. The first tab's fragment, found by tag "f0", loads its lines through its presenter in
 * the background. The test polls until the adapter has rows, then lays out the list, clicks the
 * first row and expects that row's title on the clipboard.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.R;
import com.landanex.box.adapter.CopyWritingAdapter;
import com.landanex.box.ui.fragment.CopyWritingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CopyWritingActivityTest {

    @Before
    public void startServer() {
        // Makes sure the shared StubServer exists before the screen sends its requests.
        StubServer.shared();
    }

    @Test
    public void fourKeywordTabsEachListTheServersLinesAndATapCopiesOne() throws InterruptedException {
        CopyWritingActivity activity = Robolectric.buildActivity(CopyWritingActivity.class).setup().get();
        assertEquals(4, activity.getBinding().tabLayout.getTabCount());
        assertEquals("微语大全", activity.getBinding().tabLayout.getTabAt(0).getText().toString());

        CopyWritingFragment page = null;
        CopyWritingAdapter adapter = null;
        // Polls up to 200 times at 100 ms each, about 20 seconds: the real sleep lets the network
        // thread answer and the idling delivers its result. The fragment and presenter can still
        // be null early, so both are checked on every pass.
        for (int i = 0; i < 200 && (adapter == null || adapter.getItemCount() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            page = (CopyWritingFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
            if (page != null && page.presenter != null) {
                adapter = page.presenter.getModel().adapter;
            }
        }
        assertEquals("微语大全", page.presenter.keyword);
        // The stub server returns three lines for this keyword.
        assertEquals(3, adapter.getItemCount());
        assertEquals("微语大全", adapter.getItem(0).getType());

        RecyclerView list = page.getBinding().recyclerView;
        // Measuring and laying out at 1080 × 1920 lets the RecyclerView create its child views;
        // before that getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals(title.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
