/*
 * Robolectric tests of the picture categories screen and its grid against a reset StubServer. The
 * first test opens ImageTypeActivity for browsing, checks the four categories, taps the first, and
 * checks the grid intent's type and title. It then drives the grid through a first page of 18, a
 * load-more to 20, and a refresh back to 18. The second test starts the screen through
 * ImageTypeActivity.start in pick mode and checks that tapping the first picture stores its URL
 * under home_bg, sets result code 101 and finishes.
 */
package com.landanex.box.function.imagetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 图片集: the server's categories, and a category's grid that pages 18 at a time. */
@RunWith(RobolectricTestRunner.class)
public class ImageTypeActivityTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void listsTheCategoriesAndOpensAGridThatPages() {
        // selectImage false opens the screen for browsing; the second test asks for pick mode
        // through start instead.
        Intent open = new Intent().putExtra("selectImage", false);
        ImageTypeActivity types = Robolectric.buildActivity(ImageTypeActivity.class,
                open.setClassName("com.landanex.box", ImageTypeActivity.class.getName())).setup().get();
        RecyclerView list = types.getBinding().recyclerView;
        // The adapter is checked for null first because it may not be set yet. Four is the
        // server's category count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Layout creates the child views that getChildAt and performClick need.
        layOut(list);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_type);
        assertEquals("风景壁纸", first.getText().toString());

        list.getChildAt(0).performClick();
        Intent grid = shadowOf(types).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), grid.getComponent().getClassName());
        // The category is passed as a string extra, "1" for the first category.
        assertEquals("1", grid.getStringExtra("type"));
        assertEquals("风景壁纸", grid.getStringExtra("title"));

        ImageGridActivity gridScreen = Robolectric.buildActivity(ImageGridActivity.class, grid).setup().get();
        RecyclerView images = gridScreen.getBinding().recyclerView;
        // The first page holds 18 pictures.
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 18);

        // the category holds 20 pictures: loading more appends the last 2 and ends the paging
        gridScreen.getBinding().refreshLayout.autoLoadMore();
        waitFor(() -> images.getAdapter().getItemCount() == 20);

        // pulling down, once the footer has settled, starts again from the first page
        waitFor(() -> gridScreen.getBinding().refreshLayout.getState() == RefreshState.None);
        gridScreen.getBinding().refreshLayout.autoRefresh();
        // The refresh brings the list back to 18, so the first page replaces the appended items
        // instead of being added to them.
        waitFor(() -> images.getAdapter().getItemCount() == 18);
    }

    static void layOut(RecyclerView list) {
        // EXACTLY specs fix the list at 1080 by 1920, so the RecyclerView lays out as many rows as
        // fit that size.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static void waitFor(BooleanSupplier condition) {
        // Waits up to 20 seconds of wall-clock time. Each pass advances the main looper 50 ms so
        // posted and delayed work runs while background work continues in real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Throwing AssertionError makes a timeout fail the test instead of looping
                // forever.
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void openedToPickAPictureTheGridAnswersATapAndCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // true requests pick mode, and the intent that start records is then used to build the
        // screen.
        ImageTypeActivity.start(caller, true);
        ImageTypeActivity types = Robolectric.buildActivity(ImageTypeActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = types.getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        layOut(list);
        list.getChildAt(0).performClick();

        ImageGridActivity gridScreen = Robolectric.buildActivity(ImageGridActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        RecyclerView images = gridScreen.getBinding().recyclerView;
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 18);
        layOut(images);
        images.getChildAt(0).performClick();
        // The expected URL is read from the grid's own adapter at item 0, so the check does not
        // hard-code an address.
        assertEquals(gridScreen.presenter.getViewModel().adapter.getItem(0).getUrl(),
                SpUtils.get("home_bg", ""));
        // After the tap the grid has set result code 101 and is finishing.
        assertEquals(101, shadowOf(gridScreen).getResultCode());
        assertTrue(gridScreen.isFinishing());
    }
}
