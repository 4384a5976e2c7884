/*
 * Drives the crop tool. btnCrop is disabled until a picture is picked. A 400 by 200 landscape
 * picture is picked and btnRotate turns it a quarter. btnCrop then saves one picture and is
 * disabled again. The saved file is found by comparing the images folder before and after.
 */
package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 裁剪图片: a picked picture is rotated a quarter turn, cropped and saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    @Test
    public void rotatesCropsAndSavesThePickedPicture() throws Exception {
        readyToPick();
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        // With nothing picked, cropping is not offered.
        assertFalse(activity.getBinding().btnCrop.isEnabled());

        clickText(activity.getBinding().toolbar, "选择图片");
        choose(picture(400, 200));
        assertEquals(View.VISIBLE, activity.getBinding().layout.getVisibility());
        assertTrue(activity.getBinding().btnCrop.isEnabled());

        Set<File> before = savedImages();
        activity.getBinding().btnRotate.performClick();
        // The crop waits until cropImageView has been laid out and has a width.
        waitFor(() -> activity.getBinding().cropImageView.getWidth() > 0);
        activity.getBinding().btnCrop.performClick();
        List<File> saved = awaitSaved(before);
        assertEquals(1, saved.size());
        Bitmap crop = decode(saved.get(0));
        // the landscape picture was turned upright before the crop
        assertTrue(crop.getHeight() > crop.getWidth());
        // After saving, cropping is disabled again until a new pick.
        assertFalse(activity.getBinding().btnCrop.isEnabled());
    }
}
