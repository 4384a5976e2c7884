/*
 * Checks the garbage-sorting search. Each search for a known item adds a row "item：category" to
 * the list, and an unknown item adds none. Answers come from StubServer on another thread, so the
 * search helper polls the adapter count before the test asserts.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.databinding.ActivityGarbageBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GarbageActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    /**
     * Sets the text and taps clearButton, which is what submits the search here. It then waits up
     * to 200 rounds of 100 ms, about 20 s, for at least the given number of rows. On timeout it
     * just returns and leaves failure to the asserts.
     */
    private static void search(ActivityGarbageBinding binding, String item, int rows) throws InterruptedException {
        binding.searchInput.setText(item);
        binding.clearButton.performClick();
        for (int i = 0; i < 200 && binding.recyclerView.getAdapter().getItemCount() < rows; i++) {
            // The sleep lets the request's thread finish, and idling the looper then runs the
            // result it posted.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void eachSearchAddsTheItemsCategoryToTheList() throws InterruptedException {
        ActivityGarbageBinding binding = Robolectric.buildActivity(GarbageActivity.class).setup().get().getBinding();
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        search(binding, "香蕉皮", 1);
        search(binding, "废电池", 2);
        assertEquals(2, adapter.getItemCount());
        GarbageActivity.RvAdapter rows = (GarbageActivity.RvAdapter) adapter;
        assertEquals("香蕉皮：厨余垃圾", rows.getItem(0));
        assertEquals("废电池：有害垃圾", rows.getItem(1));

        // an item the sorting does not know adds no row: the next known one is the third
        search(binding, "火箭", 2);
        search(binding, "香蕉皮", 3);
        assertEquals(3, adapter.getItemCount());
        assertEquals("香蕉皮：厨余垃圾", rows.getItem(2));
    }
}
