/*
 * Tests ImageTypeActivity2. Once the reset stub server answers, the grid must hold four categories
 * with the first named 风景壁纸. A click on that first cell must start ImageGridActivity2 with type
 * "1" and selectBg false.
 */
package com.landanex.box.function2.imagetype;

import static com.landanex.box.function.GalleryTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;
import com.landanex.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The second category screen: a two-column grid of the wallpaper categories, each opening its grid. */
@RunWith(RobolectricTestRunner.class)
public class ImageTypeActivity2Test {

    @Before
    public void startServer() {
        // reset() is called, not just shared(), so server state left by other tests does not alter
        // the four categories expected here.
        StubServer.shared().reset();
    }

    @Test
    public void listsTheCategoriesAndOpensOne() {
        ImageTypeActivity2 activity = Robolectric.buildActivity(ImageTypeActivity2.class).setup().get();
        RecyclerView grid = activity.getBinding().recyclerView;
        // The first wait is for the adapter and its count; the second is for a laid-out child,
        // because the click below needs a row view.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals("风景壁纸", ((TextView) grid.getChildAt(0).findViewById(R.id.namesTv)).getText().toString());

        grid.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("type"));
        // The default passed is true, so the assertion holds only if the extra is present and
        // false.
        assertFalse(open.getBooleanExtra("selectBg", true));
    }
}
