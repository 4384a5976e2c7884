/*
 * Drives the watermark screen end to end under Robolectric with native graphics, so bitmaps are
 * really drawn and measured. Helpers from EffectsTests ready the picker, feed it a generated
 * picture and find the image a save writes. The footer is tapped once before a picture is chosen
 * and once after, and the save text is tapped last.
 */
package com.landanex.box.function;

import static com.landanex.box.EffectsTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.landanex.box.R;
import com.landanex.box.databinding.ActivityWaterRemarkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** 图片加水印: the typed text is tiled slanting over the picked picture, and the two are saved as one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterRemarkActivityTest {

    @Test
    public void tilesTheTextOverThePictureAndSavesThem() throws Exception {
        readyToPick();
        WaterRemarkActivity activity = Robolectric.buildActivity(WaterRemarkActivity.class).setup().visible().get();
        ActivityWaterRemarkBinding binding = activity.getBinding();

        // With no picture chosen, the footer does nothing but toast a request for one.
        binding.footerText.performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        clickText(binding.toolbar, "选择图片");
        choose(picture(300, 300));
        // Choosing a picture is what makes the save text visible.
        assertEquals(View.VISIBLE, binding.textView.getVisibility());
        binding.editText.setText("仅供办理业务使用");
        binding.footerText.performClick();
        // The tiled list is turned 45 degrees and holds 50 rows of the typed text.
        assertEquals(45f, binding.recyclerView.getRotation(), 0f);
        assertEquals(50, binding.recyclerView.getAdapter().getItemCount());
        // Rows only get view holders after a measure and layout pass, so
        // findViewHolderForAdapterPosition would return null without this.
        layOut(binding.getRoot());
        TextView row = binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text);
        assertTrue(row.getText().toString().startsWith("仅供办理业务使用"));

        // Counting the saved images first lets newImage pick out the one this tap writes.
        int before = savedImages().size();
        binding.textView.performClick();
        Bitmap saved = newImage(before);
        // The saved bitmap has the layout's full size, so the picture and the tiled text were
        // captured together as one view.
        assertEquals(binding.layout.getWidth(), saved.getWidth());
        assertEquals(binding.layout.getHeight(), saved.getHeight());
    }
}
