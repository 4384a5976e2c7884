package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.clickText;
import static com.landanex.box.function.GalleryTestKit.savedImages;
import static com.landanex.box.function.GalleryTestKit.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper screen: with no system wallpaper read, it previews its placeholder and saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Test
    public void withoutAWallpaperItShowsThePlaceholderAndSavesNothing() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertNull(activity.wallpaperBitmap);
        assertNotNull(activity.getBinding().imageView.getDrawable());

        Set<File> before = savedImages();
        clickText(activity.getBinding().toolbar, "保存");
        settle();
        assertEquals(before, savedImages());
    }
}
