package com.landanex.box.function2;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;

import java.io.File;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image download screen: a category's pictures in a grid, all of them saved from its edit mode. */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloadActivityTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void listsTheCategorysPicturesAndSavesThemAll() throws Exception {
        readyToPick();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageDownloadActivity.class)
                .putExtra("type", "3").putExtra("title", "可爱萌宠");
        ImageDownloadActivity activity = Robolectric.buildActivity(ImageDownloadActivity.class, open).setup().get();
        RecyclerView grid = activity.getBinding().recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, grid.getVisibility());

        clickText(activity.getBinding().toolbar, "下载");
        assertEquals(View.VISIBLE, activity.getBinding().textView.getVisibility());
        settle();
        Set<File> before = savedImages();
        activity.getBinding().textView.performClick();
        assertEquals(5, awaitSaved(before).size());
    }
}
