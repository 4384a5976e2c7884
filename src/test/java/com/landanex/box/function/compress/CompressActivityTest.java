/*
 * Checks image compression. A generated noisy photo is fed to the picker for each path. Each
 * chosen picture becomes a row that records its size before and after, points at a compressed copy
 * in the images folder, and must be smaller than the source. Rows appear asynchronously, so the
 * test waits for both.
 */
package com.landanex.box.function.compress;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.util.FileUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 图片压缩: each picked picture is compressed into the images folder, and listed with its sizes before and after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressActivityTest {

    /** A photo of random colours, as a camera saves it: a large JPEG. */
    private static String noise(int width, int height, long seed) throws Exception {
        // A fixed seed gives the same pixels on every run, so the file sizes are repeatable.
        Random random = new Random(seed);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // 0xff000000 sets full alpha, and nextInt(0x1000000) gives a random 24-bit RGB colour.
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Random noise compresses poorly, so at quality 100 the JPEG is large and has room to
            // shrink.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void compressesEachPickedPictureAndListsItsSizes() throws Exception {
        readyToPick();
        CompressActivity activity = Robolectric.buildActivity(CompressActivity.class).setup().get();
        String first = noise(600, 400, 1);
        String second = noise(300, 500, 2);

        activity.getBinding().ivAdd.performClick();
        // Both paths go through one pick, so the activity must handle several at once.
        choose(first, second);
        BGARecyclerViewAdapter<ImageBean> rows =
                (BGARecyclerViewAdapter<ImageBean>) activity.getBinding().recyclerView.getAdapter();
        waitFor(() -> rows.getItemCount() == 2);

        ImageBean row = rows.getItem(0);
        assertEquals("600*400", row.getOriginArg());
        // Both sizes are written as width*height; the 600*400 picture keeps its dimensions after
        // compression.
        assertEquals("600*400", row.getThumbArg());
        File compressed = new File(row.getImage());
        // Canonical paths are compared, so the check still holds if one path goes through a link.
        assertEquals(new File(FileUtils.getImagesDir()).getCanonicalPath(), compressed.getParentFile().getCanonicalPath());
        // The first file must shrink by more than half; the second must only get smaller.
        assertTrue(compressed.length() < new File(first).length() / 2);
        assertEquals("300*500", rows.getItem(1).getOriginArg());
        assertTrue(new File(rows.getItem(1).getImage()).length() < new File(second).length());
    }
}
