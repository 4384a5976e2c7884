/*
 * Picks a square picture in CircleImageActivity and checks that the drawable shown is rounded with
 * radius 30 and that the save button appears. It then saves, decodes the PNG and checks one pixel
 * inside a cut-away corner and one on the top edge.
 */
package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 图片圆角: a picked picture is shown with rounded corners (30 to start with) and saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageActivityTest {

    @Test
    public void roundsTheCornersOfThePickedPictureAndSavesIt() throws Exception {
        readyToPick();
        CircleImageActivity activity = Robolectric.buildActivity(CircleImageActivity.class).setup().get();

        clickText(activity.getBinding().toolbar, "选择图片");
        choose(picture(400, 400));
        RoundedBitmapDrawable shown = (RoundedBitmapDrawable) activity.getBinding().imageView.getDrawable();
        assertEquals(30f, shown.getCornerRadius(), 0f);
        assertEquals(View.VISIBLE, activity.getBinding().btnSave.getVisibility());

        settle();
        Set<File> before = savedImages();
        activity.getBinding().btnSave.performClick();
        List<File> saved = awaitSaved(before);
        assertEquals(1, saved.size());
        // Exactly one file was added, so the last entry is that file.
        Bitmap png = decode(saved.get(saved.size() - 1));
        // the square picture fills the width, centred: its corner is cut away, its top edge stays
        int top = (png.getHeight() - png.getWidth()) / 2;
        // One pixel in from the square's corner falls inside the rounded cut and must be fully
        // transparent. The middle of the same row lies on the straight top edge and must be
        // opaque.
        assertEquals(0, Color.alpha(png.getPixel(1, top + 1)));
        assertEquals(255, Color.alpha(png.getPixel(png.getWidth() / 2, top + 1)));
    }
}
