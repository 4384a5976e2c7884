/*
 * Robolectric test of the joke screen. The first page fills the adapter with 18 items, and tapping
 * a row's text copies it to the clipboard. A further load then appends the last two, so the list
 * holds 20 with the first item unchanged and the presenter's page at 3. Waits combine real sleeps
 * with main-looper idling because the data arrives asynchronously.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.R;
import com.landanex.box.adapter.JokeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class JokeActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    /**
     * Polls at most 200 times, 100 ms apart (about 20 seconds), until the adapter is non-empty and
     * its first item has the expected content. On timeout it returns silently, and the
     * assertEquals that follows reports the failure.
     */
    private static void waitFor(JokeAdapter adapter, String firstJoke) throws InterruptedException {
        for (int i = 0; i < 200 && (adapter.getItemCount() == 0 || !firstJoke.equals(adapter.getItem(0).getContent())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void jokesArriveEighteenAPageATapCopiesOneAndTheNextPageIsAppended() throws InterruptedException {
        JokeActivity activity = Robolectric.buildActivity(JokeActivity.class).setup().get();
        JokeAdapter adapter = activity.presenter.getModel().getAdapter();
        waitFor(adapter, "老师：“你为什么上课迟到？”学生：“因为路上有个牌子写着‘学校到了，请慢行’。”");
        assertEquals(18, adapter.getItemCount());

        RecyclerView list = activity.getBinding().recyclerView;
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create child views;
        // without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_article_title);
        assertEquals(adapter.getItem(0).getContent(), first.getText().toString());
        first.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(adapter.getItem(0).getContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The next page (the stand-in holds 20 jokes) adds the remaining two after the first page.
        String firstJoke = adapter.getItem(0).getContent();
        // loadData(false) is expected to append the next page: 18 + 2 = 20 items, with the first
        // item still the one saved above.
        activity.presenter.loadData(false);
        // Uses the same 20-second poll, ending as soon as the count is exactly 20.
        for (int i = 0; i < 200 && adapter.getItemCount() != 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(20, adapter.getItemCount());
        assertEquals(firstJoke, adapter.getItem(0).getContent());
        assertEquals(3, activity.presenter.page);
    }
}
