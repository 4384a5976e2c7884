/*
 * Sets different solid wallpapers for the home and lock screens through WallpaperManager, then
 * opens the wallpaper screen. It reads one pixel of the shown bitmap to tell which wallpaper is
 * previewed. The screen starts on the system wallpaper and switches to the lock wallpaper when
 * that text is tapped. The toolbar's save must write the lock picture, which is checked by
 * decoding the new file.
 */
package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.awaitSaved;
import static com.landanex.box.function.GalleryTestKit.clickText;
import static com.landanex.box.function.GalleryTestKit.decode;
import static com.landanex.box.function.GalleryTestKit.savedImages;
import static org.junit.Assert.assertEquals;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper screen: previews the system or the lock screen's wallpaper, as its buttons pick, and saves it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Test
    public void theCheckedWallpaperIsPreviewedAndSaved() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        // Blue for FLAG_SYSTEM and red for FLAG_LOCK make the two sources differ at every pixel,
        // so one sample tells them apart.
        manager.setBitmap(solid(Color.BLUE), null, true, WallpaperManager.FLAG_SYSTEM);
        manager.setBitmap(solid(Color.RED), null, true, WallpaperManager.FLAG_LOCK);
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertEquals(Color.BLUE, shown(activity));
        clickText(activity.getBinding().getRoot(), "锁屏壁纸");
        assertEquals(Color.RED, shown(activity));

        // Saved files are snapshotted before the click so awaitSaved yields only the new file,
        // whose pixel must be the previewed red.
        Set<File> before = savedImages();
        clickText(activity.getBinding().toolbar, "保存");
        List<File> saved = awaitSaved(before);
        assertEquals(Color.RED, decode(saved.get(0)).getPixel(1, 1));
    }

    /**
     * Makes a 40×60 bitmap filled with a single colour, so pixel (1,1) always holds that colour.
     */
    private static Bitmap solid(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /**
     * Reads pixel (1,1) of the bitmap behind the ImageView; the drawable must be a BitmapDrawable
     * or the cast throws.
     */
    private static int shown(WallpaperActivity activity) {
        return ((BitmapDrawable) activity.getBinding().imageView.getDrawable()).getBitmap().getPixel(1, 1);
    }
}
