/*
 * Drives CutImageActivity end to end with GalleryTestKit. The gallery is readied and a 300 by 300
 * picture is handed back as the pick, so the grid adapter fills with nine pieces. Checking chb3
 * rebuilds the grid as four pieces, and a tap on the title saves them. The saved pieces are found
 * by comparing the images folder before and after the tap.
 */
package com.landanex.box.function;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landanex.box.R;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 九宫格切割: a picked picture is cut into a square nine-grid, or a 2x2 grid, and every piece saved. */
@RunWith(RobolectricTestRunner.class)
public class CutImageActivityTest {

    @Test
    public void cutsThePickedPictureIntoNineThenFourPiecesAndSavesThem() throws Exception {
        readyToPick();
        CutImageActivity activity = Robolectric.buildActivity(CutImageActivity.class).setup().get();
        RecyclerView pieces = activity.getBinding().recyclerView;

        clickText(activity.getBinding().toolbar, "选择图片");
        choose(picture(300, 300));
        // The cut finishes later than the pick, so the count is polled while the looper runs
        // instead of being read at once.
        waitFor(() -> pieces.getAdapter().getItemCount() == 9);
        assertEquals(View.VISIBLE, activity.getBinding().radioGroup.getVisibility());

        activity.getBinding().radioGroup.check(R.id.chb3);
        // No wait is needed here: switching to chb3 has already rebuilt the adapter with four
        // pieces.
        assertEquals(4, pieces.getAdapter().getItemCount());

        // The folder is snapshotted before saving, so files from earlier tests or runs are not
        // counted as this save's.
        Set<File> before = savedImages();
        activity.getBinding().titleText.performClick();
        List<File> saved = awaitSaved(before);
        assertEquals(4, saved.size());
        // The last file in name order is decoded, and any square piece would pass the same check.
        Bitmap piece = decode(saved.get(saved.size() - 1));
        // square pieces of a square crop
        assertEquals(piece.getWidth(), piece.getHeight());
    }
}
