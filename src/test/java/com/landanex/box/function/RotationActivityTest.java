/*
 * Picks a 400×200 picture on the rotation screen and waits for the turned bitmap. It checks that
 * the starting quarter turn swapped the sides, then that saving adds exactly one image.
 */
package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 图片旋转: a picked picture is shown turned by the angle (90° to start with) and the view saved. */
@RunWith(RobolectricTestRunner.class)
public class RotationActivityTest {

    @Test
    public void turnsThePickedPictureAndSavesIt() throws Exception {
        readyToPick();
        RotationActivity activity = Robolectric.buildActivity(RotationActivity.class).setup().get();

        activity.getBinding().btnSelect.performClick();
        choose(picture(400, 200));
        // The turned bitmap appears only some time after the pick, so the test waits for
        // getBitmap() to be non-null.
        waitFor(() -> activity.getBitmap() != null);
        Bitmap turned = activity.getBitmap();
        // A 90° turn swaps the sides, so 400×200 becomes 200×400.
        assertEquals(200, turned.getWidth());
        assertEquals(400, turned.getHeight());

        // A snapshot of saved files taken before the click lets awaitSaved return only the new
        // ones.
        Set<File> before = savedImages();
        activity.getBinding().btnSave.performClick();
        assertEquals(1, awaitSaved(before).size());
    }
}
