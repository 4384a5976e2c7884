/*
 * Checks the avatar-frame tool with native graphics, so pixels drawn and saved are real. The
 * screen lists 18 frames, a picked green avatar fills backIcon, and tapping the first frame fills
 * imageView2. btnSave then writes one combined picture. That picture is checked at its centre for
 * the avatar and near its left edge for the frame.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.landanex.box.databinding.ActivityHeadBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 国庆头像: a picked avatar with a chosen frame over it is saved as one picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadActivityTest {

    @Test
    public void putsTheChosenFrameOverTheAvatarAndSavesThem() throws Exception {
        readyToPick();
        // visible() attaches the window so views can get a size. layOut then measures and places
        // them, which the RecyclerView needs before its rows exist.
        HeadActivity activity = Robolectric.buildActivity(HeadActivity.class).setup().visible().get();
        ActivityHeadBinding binding = activity.getBinding();
        layOut(binding.getRoot());
        assertEquals(18, binding.recyclerView.getAdapter().getItemCount());

        clickText(binding.toolbar, "选择图片");
        Bitmap green = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        new Canvas(green).drawColor(Color.GREEN);
        choose(save(green, "avatar"));
        assertNotNull(binding.backIcon.getDrawable());

        layOut(binding.getRoot());
        // The row holder exists only after layout. Position 0 is the first frame.
        binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(binding.imageView2.getDrawable());

        int before = savedImages().size();
        layOut(binding.getRoot());
        binding.btnSave.performClick();
        // newImage gets the folder's count before saving, which marks the picture the tap adds.
        Bitmap saved = newImage(before);
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Two pixels in from the left edge lies under the frame. The bounds on red and green allow
        // for a frame that is not pure red.
        int edge = saved.getPixel(2, saved.getHeight() / 2);
        assertEquals(Color.GREEN, centre);
        // the first frame is red
        assertTrue(Color.red(edge) > 200 && Color.green(edge) < 80);
    }
}
