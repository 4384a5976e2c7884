/*
 * Walks the watermark screen through its checks in order. A position tap with no picture, then
 * with a picture but no text, must each toast a prompt. With text entered, tapping the first label
 * stamps the picture and shows the save button. Native graphics give real pixels, so the corner
 * pixels show where the stamp went, and the saved file is compared with the shown bitmap.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.landanex.box.databinding.ActivityOverImageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 图片水印 (unreached): the text is stamped in the tapped corner, on a dark box, and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverImageActivityTest {

    @Test
    public void stampsTheTextInTheChosenPlaceAndSaves() throws Exception {
        readyToPick();
        OverImageActivity activity = Robolectric.buildActivity(OverImageActivity.class).setup().get();
        ActivityOverImageBinding binding = activity.getBinding();
        binding.label1.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        clickText(binding.toolbar, "选择图片");
        // A plain white 600×400 picture makes any stamped pixel differ from WHITE.
        Bitmap white = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        new Canvas(white).drawColor(Color.WHITE);
        choose(save(white, "white"));
        binding.label1.performClick();
        assertEquals("请输入水印文字", ShadowToast.getTextOfLatestToast());

        binding.searchInput.setText("水印");
        binding.label1.performClick();   // 左上角
        Bitmap stamped = ((BitmapDrawable) binding.icon.getDrawable()).getBitmap();
        // Pixel (3,3) lies in the top-left corner and must have changed. (597,397) lies in the
        // opposite corner and must still be white, so the stamp stayed where it was placed.
        assertNotEquals(Color.WHITE, stamped.getPixel(3, 3));
        assertEquals(Color.WHITE, stamped.getPixel(597, 397));
        assertEquals(View.VISIBLE, binding.btnSave.getVisibility());

        // Counting saved images first lets newImage(before) return the one this click adds; its
        // corner pixel must match the shown bitmap.
        int before = savedImages().size();
        binding.btnSave.performClick();
        assertEquals(stamped.getPixel(3, 3), newImage(before).getPixel(3, 3));
    }
}
