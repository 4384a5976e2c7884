/*
 * Tests ScreenShotActivity in two ways. Text typed into its title and content fields must appear
 * at once on the preview's text views. The save button must produce three new gallery images,
 * whose sizes are read back from the files; new files are told apart from old ones by a gallery
 * snapshot taken before the click.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.landanex.box.databinding.ActivityScreenshotBinding;
import com.landanex.box.function.GalleryTestKit;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The store screenshot maker: the typed title and subtitle show on the picture being made, saved in three sizes. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotActivityTest {

    @Test
    public void theTypedTextsShowOnThePreview() {
        ActivityScreenshotBinding b = Robolectric.buildActivity(ScreenShotActivity.class).setup().get().getBinding();

        b.etTitle.setText("文字工具");
        b.etContent.setText("一键转换");

        // Checked right after setText with no looper idling, so the preview must follow the fields
        // synchronously.
        assertEquals("文字工具", b.tvTitle.getText().toString());
        assertEquals("一键转换", b.tvContent.getText().toString());
    }

    @Test
    public void saveWritesTheThreeStoreSizes() {
        // Storage permission is granted up front for the save that follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityScreenshotBinding b = Robolectric.buildActivity(ScreenShotActivity.class).setup().get().getBinding();
        Set<File> before = GalleryTestKit.savedImages();
        b.btnSave.performClick();

        // each picture says "Save Success" once it is written
        GalleryTestKit.waitFor(() -> ShadowToast.shownToastCount() == 3);
        List<String> sizes = new ArrayList<>();
        for (File file : GalleryTestKit.savedImages()) {
            // Files present before the click become empty strings, as does a file that fails to
            // decode; either one would make the comparison below fail.
            Bitmap picture = before.contains(file) ? null : BitmapFactory.decodeFile(file.getPath());
            sizes.add(picture == null ? "" : picture.getWidth() + "x" + picture.getHeight());
        }
        // Sorting makes the order of saving irrelevant; strings compare by character, so
        // "1080x1920" sorts before "450x800".
        Collections.sort(sizes);
        assertEquals(List.of("1080x1920", "450x800", "480x800"), sizes);
    }
}
