/*
 * Checks the horoscope page against the stub server. With no sign saved it loads 狮子座 for today and
 * shows the details panel. Choosing another sign from the bottom strip stores its key under
 * "xingzuo_type" and loads that sign. The heading text is always the sign's name, a space, then
 * the date.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.util.DataStore;
import com.landanex.box.adapter.BottomAlbumAdapter;
import com.landanex.box.databinding.ActivityXingZuoBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import backend.StubServer;
import com.landanex.box.testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class XingZuoActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void theSavedSignsHoroscopeShowsAndChoosingAnotherLoadsAndKeepsIt() throws InterruptedException {
        ActivityXingZuoBinding binding = Robolectric.buildActivity(XingZuoActivity.class).setup().get().getBinding();
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which the heading must end with.
        String today = LocalDate.now().toString();
        // nothing saved yet: 狮子座 (leo)
        Waits.until(() -> binding.textViewFour.getText().length() > 0);
        // The page shows its heading only after the server answers, hence the wait just above.
        assertEquals("狮子座 " + today, binding.textViewFour.getText().toString());
        assertEquals(View.VISIBLE, binding.linearLayout.getVisibility());
        assertTrue(binding.textViewTwo.getText().length() > 0);

        // the strip's delayed scroll to the saved sign settles before another is chosen
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        BottomAlbumAdapter strip = (BottomAlbumAdapter) binding.recyclerView.getAdapter();
        // Invoking the listener with index 1 acts as a tap on the strip's second item.
        strip.getOnItemClickListener().invoke(1);
        // The choice is saved inside the click itself, so it is checked before waiting; loading
        // the new sign comes later.
        assertEquals("pisces", DataStore.get("xingzuo_type", ""));
        Waits.until(() -> binding.textViewFour.getText().toString().startsWith("双鱼座"));
        assertEquals("双鱼座 " + today, binding.textViewFour.getText().toString());
    }
}
