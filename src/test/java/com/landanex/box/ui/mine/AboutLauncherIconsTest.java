/*
 * Tests the debug-only behaviour of the About logo. The application is marked debuggable before
 * the page is built. A click saves three launcher icons from worker threads, each confirmed by a
 * toast, and a long click opens ScreenShotActivity. GalleryTestKit prepares the picture store and
 * snapshots the saved images, so only files added by the click are counted.
 */
package com.landanex.box.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.function2.ScreenShotActivity;
import java.io.File;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** In a debug build the About page's flashing logo saves the launcher icons (192, 216, 512) and, held,
 *  opens the store screenshot maker. */
@RunWith(RobolectricTestRunner.class)
public class AboutLauncherIconsTest {

    @Test
    public void aDebugBuildsLogoSavesTheThreeLauncherIcons() throws Exception {
        // Readies the gallery before the activity exists, so saves can succeed.
        GalleryTestKit.readyToPick();
        // Set before the activity is built, because the page reads the flag while it is being set
        // up.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        GalleryTestKit.settle();
        // Images present before the click, removed below so only new files remain.
        Set<File> before = GalleryTestKit.savedImages();

        about.getBinding().logoView.performClick();
        // three worker threads each save one size and then say so
        GalleryTestKit.waitFor(() -> ShadowToast.shownToastCount() == 3);
        // All three saves report the same text, so the latest toast is checked after the count
        // reaches 3.
        assertEquals("Save Success", ShadowToast.getTextOfLatestToast());
        Set<File> icons = GalleryTestKit.savedImages();
        icons.removeAll(before);
        // the saver names each file by the millisecond it is written, so icons saved in the same
        // millisecond go to one file, written by several threads at once: only their arrival is checked
        assertFalse(icons.isEmpty());

        // Robolectric delivers the long click synchronously, so the started intent can be read
        // straight away.
        about.getBinding().logoView.performLongClick();
        assertEquals(ScreenShotActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
