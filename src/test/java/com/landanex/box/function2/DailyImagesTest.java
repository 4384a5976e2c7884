/*
 * Opens the daily avatars and daily wallpapers screens against a reset stub server. A shared check
 * waits for four items and then checks the first row's title on each screen.
 */
package com.landanex.box.function2;

import static com.landanex.box.function.GalleryTestKit.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;
import com.landanex.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily avatars and daily wallpapers screens: the server's daily pictures, each under its title. */
@RunWith(RobolectricTestRunner.class)
public class DailyImagesTest {

    @Before
    public void startServer() {
        // Reset before each test, so both screens start from the same server state.
        StubServer.shared().reset();
    }

    @Test
    public void dailyAvatarsShowTheDaysPictures() {
        DayAvatarActivity activity = Robolectric.buildActivity(DayAvatarActivity.class).setup().get();
        assertFirstTitle(activity.getBinding().recyclerView);
    }

    @Test
    public void dailyWallpapersShowTheDaysPictures() {
        DayWallpaperActivity activity = Robolectric.buildActivity(DayWallpaperActivity.class).setup().get();
        assertFirstTitle(activity.getBinding().recyclerView);
    }

    private static void assertFirstTitle(RecyclerView list) {
        // The adapter count of 4 is awaited first, then laid-out children, since items can be
        // counted before any row view exists.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("晨光", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
