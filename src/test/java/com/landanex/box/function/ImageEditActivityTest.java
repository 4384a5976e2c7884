/*
 * Checks the editor with native graphics. A picked 200 by 200 red and blue picture is turned
 * black-and-white with shapeTextView2 and saved with shapeTextView4. A pixel of the saved picture
 * must have equal red, green and blue to within 8.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.landanex.box.databinding.ActivityImageEditBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 图片编辑: the picked picture, turned black-and-white in the editor, is saved so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {

    @Test
    public void editsThePickedPictureAndSavesIt() throws Exception {
        readyToPick();
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class).setup().visible().get();
        ActivityImageEditBinding binding = activity.getBinding();
        clickText(binding.toolbar, "选择图片");
        choose(picture(200, 200));
        // Laying out gives the editor's views a size before they are tapped.
        layOut(binding.getRoot());

        binding.shapeTextView2.performClick();   // 黑白
        int before = savedImages().size();
        binding.shapeTextView4.performClick();   // 保存
        Bitmap saved = newImage(before);
        // Width/2 - 20 lies in the left half, which was red in the source: for a 200-wide save
        // that is x = 80. A grey pixel there shows the filter reached the saved file.
        int pixel = saved.getPixel(saved.getWidth() / 2 - 20, saved.getHeight() / 2);
        // The tolerance of 8 allows for rounding in the grey conversion.
        assertEquals(Color.red(pixel), Color.green(pixel), 8);
        assertEquals(Color.red(pixel), Color.blue(pixel), 8);
    }
}
