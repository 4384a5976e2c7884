/*
 * Drives the enhancement screen with Robolectric's native graphics, so bitmaps hold real pixels.
 * Releasing the bar before any picture is picked must only toast a prompt. Then a 100×50 picture
 * is picked, its saturation is drained to 0, and the pixel read from the shown bitmap must equal
 * the same pixel in the saved file.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.landanex.box.databinding.ActivityImageEnhanceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 图片增强: the saturation bar drained to 0 turns the picture grey, and it is saved so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEnhanceActivityTest {

    @Test
    public void aBarChangesThePictureWhichIsSavedAsShown() throws Exception {
        // readyToPick runs before the activity is built, because the pick made from the toolbar
        // below depends on it.
        readyToPick();
        ImageEnhanceActivity activity = Robolectric.buildActivity(ImageEnhanceActivity.class).setup().get();
        ActivityImageEnhanceBinding binding = activity.getBinding();

        // a bar moved before any picture only asks for one
        activity.onStopTrackingTouch(binding.seekBar2);
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        clickText(binding.toolbar, "选择图片");
        choose(picture(100, 50));
        assertEquals(View.VISIBLE, binding.textView.getVisibility());
        // Once a picture is loaded, the bar starts at 128 and the save text becomes visible.
        assertEquals(128, binding.seekBar2.getProgress());

        binding.seekBar2.setProgress(0);
        // The effect is driven through onStopTrackingTouch, called directly because no real touch
        // ends here.
        activity.onStopTrackingTouch(binding.seekBar2);
        Bitmap shown = ((BitmapDrawable) binding.imageView.getDrawable()).getBitmap();
        int grey = shown.getPixel(10, 25);
        // Equal red, green and blue channels mean grey; a tolerance of 2 absorbs small rounding
        // differences.
        assertEquals(Color.red(grey), Color.blue(grey), 2);
        assertEquals(Color.red(grey), Color.green(grey), 2);

        // Counting saved images before the click lets newImage(before) pick out the file this save
        // adds. Its pixel must match the shown one exactly.
        int before = savedImages().size();
        binding.textView.performClick();
        int saved = newImage(before).getPixel(10, 25);
        assertEquals(grey, saved);
    }
}
