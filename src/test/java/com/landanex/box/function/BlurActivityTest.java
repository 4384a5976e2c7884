/*
 * Picks a 200 × 100 picture in BlurActivity, waits for the blurred copy to load and saves it. The
 * saved file must keep the source size, with colour spread across the edge between its red and
 * blue halves. The fixed screen qualifiers and layOut give the views real sizes before the save
 * reads them.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.landanex.box.databinding.ActivityBlurBinding;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 图片高斯模糊: a picked picture is shown blurred and saved blurred at its own size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a 1080 x 1920 phone, the size layOut gives the screen: the drawing cache is capped by the display's size
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BlurActivityTest {

    @Test
    public void blursThePickedPictureAndSavesItAtItsSize() throws Exception {
        readyToPick();
        BlurActivity activity = Robolectric.buildActivity(BlurActivity.class).setup().visible().get();
        ActivityBlurBinding binding = activity.getBinding();

        clickText(binding.toolbar, "选择图片");
        choose(picture(200, 100));
        assertEquals(View.VISIBLE, binding.controlsLayout.getVisibility());
        // 10 is the starting blur value the seek bar must show right after a pick.
        assertEquals(10, binding.seekBar.getSelectedNumber());
        // the blurred copy arrives from Glide
        waitFor(() -> binding.imageView.getDrawable() != null);
        // Lays out the view tree so the screen has real dimensions when the save reads it.
        layOut(binding.getRoot());

        // Saved images are listed first, so awaitSaved reports only the files this save added.
        Set<File> before = GalleryTestKit.savedImages();
        binding.textView.performClick();
        // read once the screen says "已保存至…": a file still being written decodes cut short
        List<File> added = GalleryTestKit.awaitSaved(before);
        assertEquals(1, added.size());
        Bitmap saved = decode(added.get(0));
        assertEquals(200, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // across the red | blue edge the colours now run into each other
        int edge = saved.getPixel(99, 50);
        assertTrue(Color.red(edge) > 40 && Color.blue(edge) > 40);
        // Column 10 is far from the edge and must stay mostly red, which shows the blur mixes
        // colour only locally.
        int left = saved.getPixel(10, 50);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
    }
}
