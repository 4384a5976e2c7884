/*
 * Attaches ImageFragment to a MainActivity and checks what its list shows from the stub server's
 * categories. The two expected rows must appear in order, and a tap must start
 * ImageDownloadActivity with that category's type and title. A third category, sent without a
 * picture size, must be appended after them through the presenter's model.
 */
package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.JsonUtils;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.R;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function2.ImageDownloadActivity;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image feed page (nothing hosts it): the categories the server marks status 2, each opening its download screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void theFeedListsTheMarkedCategoriesAndOpensTheirDownloads() {
        // its presenter reports to a BaseActivity host, as the main screen's pages do
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageFragment feed = new ImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getBinding().recyclerView;

        // getChildCount counts only laid-out rows, so this wait covers layout as well as the data
        // arriving.
        HubViews.waitUntil("the feed", () -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("风景壁纸", ((TextView) list.getChildAt(0).findViewById(R.id.typeNameTv)).getText().toString());
        assertEquals("可爱萌宠", ((TextView) list.getChildAt(1).findViewById(R.id.typeNameTv)).getText().toString());

        // Tapping the second row must start the download screen with "3" as its type and the row's
        // title.
        list.getChildAt(1).performClick();
        Intent downloads = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageDownloadActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals("3", downloads.getStringExtra("type"));
        assertEquals("可爱萌宠", downloads.getStringExtra("title"));
    }

    /** A category the server sends without its picture size still takes its place in the feed. */
    @Test
    public void aCategoryWithoutAPictureSizeIsListedToo() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageFragment feed = new ImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getBinding().recyclerView;
        HubViews.waitUntil("the feed", () -> list.getAdapter() != null && list.getChildCount() == 2);

        // The JSON carries an id, a title, a count and an empty firstImage, but no picture size
        // field.
        ImageTypeBean unsized = JsonUtils.getInstance().fromJson(
                "{\"id\":\"5\",\"title\":\"新的分类\",\"count\":\"0\",\"firstImage\":\"\"}", ImageTypeBean.class);
        // Handed to the model directly. The wait below expects it after the two existing rows,
        // three in all.
        feed.presenter.getModel().loadImages(host, Collections.singletonList(unsized), false);
        HubViews.waitUntil("the third", () -> list.getChildCount() == 3);
        // The row is fetched by adapter position, so the check does not depend on the order of the
        // child views.
        assertEquals("新的分类", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.typeNameTv)).getText().toString());
    }
}
