/*
 * Picks a generated 300×300 picture through GalleryTestKit from the toolbar's "选择图片" action and
 * checks that the star and heart views got drawables. It then saves the heart and inspects the one
 * new file: transparent outside the shape, opaque in its centre.
 */
package com.landanex.box.function.shapeimage;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 多边形图片: a picked picture shows in the nine shapes, and one shape is saved on its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeImageActivityTest {

    @Test
    public void showsThePictureInTheShapesAndSavesTheHeart() throws Exception {
        readyToPick();
        ShapeImageActivity activity = Robolectric.buildActivity(ShapeImageActivity.class).setup().get();

        clickText(activity.getBinding().toolbar, "选择图片");
        choose(picture(300, 300));
        assertNotNull(activity.getBinding().starImage.getDrawable());
        assertNotNull(activity.getBinding().heartImage.getDrawable());

        // settle runs before the saved-file snapshot is taken, so work started by the pick
        // finishes first and is not counted as part of the heart save.
        settle();
        Set<File> before = savedImages();
        activity.getBinding().btnHeartImageView.performClick();
        // awaitSaved yields the files that are new since the snapshot. Exactly one is expected, so
        // the other shapes must not be saved alongside the heart.
        List<File> saved = awaitSaved(before);
        assertEquals(1, saved.size());
        Bitmap heart = decode(saved.get(saved.size() - 1));
        // outside the heart is transparent, its middle shows the picture
        assertEquals(0, Color.alpha(heart.getPixel(0, 0)));
        assertEquals(255, Color.alpha(heart.getPixel(heart.getWidth() / 2, heart.getHeight() / 2)));
    }
}
