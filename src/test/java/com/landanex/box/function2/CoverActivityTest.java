/*
 * Starts the cover screen with nine image URLs from the stub server and checks that its list holds
 * all nine. It then saves through the toolbar and requires exactly one new image whose size equals
 * the list's size, so the whole list is drawn as one picture.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.function.GalleryTestKit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

/** The nine-picture cover: the pictures a web page's extraction passes on are listed, and the list is
 *  saved as one picture. */
@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
    }

    @Test
    public void listsTheNinePicturesAndSavesTheCover() throws Exception {
        GalleryTestKit.readyToPick();
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            // Builds the URLs cover-1 to cover-9 under the stub server's base URL.
            urls.add(ApiConfig.BASE_URL + "userfiles/img/cover-" + i + "_300x200.png");
        }
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // start builds the intent on the host; the test then takes that intent off the host to
        // build the cover screen.
        CoverActivity.Companion.start(host, urls);
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = cover.getBinding().mRecyclerView;
        assertEquals(9, list.getAdapter().getItemCount());

        // Snapshot taken before the save, so awaitSaved counts only files written by this save.
        Set<File> before = GalleryTestKit.savedImages();
        GalleryTestKit.settle();
        GalleryTestKit.clickText(cover.getBinding().toolbar, "保存");
        List<File> saved = GalleryTestKit.awaitSaved(before);
        assertEquals(1, saved.size());
        Bitmap picture = GalleryTestKit.decode(saved.get(0));
        // The picture matches the list's own measured width and height.
        assertEquals(list.getWidth(), picture.getWidth());
        assertEquals(list.getHeight(), picture.getHeight());
    }
}
