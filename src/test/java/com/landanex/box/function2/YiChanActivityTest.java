/*
 * Tests YiChanActivity against the stub server. The card must become visible with one of the
 * published sayings, a non-empty second text and a date. The toolbar's save entry must add exactly
 * one image to the gallery. Both tests wait for the save view to turn visible, which marks the
 * card as loaded.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.landanex.box.EffectsTests;
import com.landanex.box.databinding.ActivityYiChanBinding;
import com.landanex.box.function.GalleryTestKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class YiChanActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void todaysZenCardShowsTheLatestPublishedSaying() throws InterruptedException {
        ActivityYiChanBinding binding = Robolectric.buildActivity(YiChanActivity.class).setup().get().getBinding();
        // Runs up to about twenty seconds of 100 ms sleeps, each followed by a run of the main
        // looper so replies posted there are handled.
        for (int i = 0; i < 200 && binding.saveView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.saveView.getVisibility());
        // Sayings whose day has not come yet (the stand-in holds one for 2099) are not shown.
        String title = binding.typefaceTextViewTwo.getText().toString();
        // Any of the three titles passes, so the check does not depend on which published saying
        // counts as latest on the day the test runs.
        assertTrue(title, Arrays.asList("吃茶去", "心静自然凉", "行到水穷处").contains(title));
        assertTrue(binding.typefaceTextViewOne.getText().length() > 0);
        // Only the shape of the date is checked: four digits, two digits and two digits, separated
        // by single spaces.
        assertTrue(binding.textView.getText().toString().matches("\\d{4} \\d{2} \\d{2}"));
    }

    @Test
    public void theSaveButtonSavesTheShownCardAsAPicture() throws Exception {
        GalleryTestKit.readyToPick();
        ActivityYiChanBinding binding = Robolectric.buildActivity(YiChanActivity.class).setup().get().getBinding();
        GalleryTestKit.waitFor(() -> binding.saveView.getVisibility() == View.VISIBLE);
        // Gives the card a laid-out size before it is saved as a picture.
        EffectsTests.layOut(binding.getRoot());
        Set<File> before = GalleryTestKit.savedImages();

        // The snapshot taken just before lets awaitSaved return only the files this click adds.
        GalleryTestKit.clickText(binding.toolbar, "保存");
        assertEquals(1, GalleryTestKit.awaitSaved(before).size());
    }
}
