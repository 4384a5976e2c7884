/*
 * Robolectric tests of the Find tab's wallpaper page against a reset StubServer. The first test
 * waits for four category rows, taps the first, and checks that the ImageGridActivity2 intent
 * carries that row's title. It then opens the grid and taps its first image, checking that
 * PhotoBrowserActivity receives every loaded URL and index 0. The second test triggers a refresh
 * and checks the list holds four rows afterwards, so a reload replaces the rows rather than
 * appending them. GalleryTestKit.waitFor polls each condition.
 */
package com.landanex.box.fragment.find;

import static com.landanex.box.function.GalleryTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;
import com.landanex.box.R;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.function.webview.PhotoBrowserActivity;
import com.landanex.box.function2.imagetype.ImageGridActivity2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Find tab's wallpapers: a row per category with three previews, each opening its paged grid. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void showsTheCategoriesAndOpensTheirWallpapers() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperFragment fragment = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView rows = fragment.getBinding().recyclerView;
        // Item count and child count are separate waits, because the adapter can hold four items
        // before layout has created any child views to click.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        // The title is read from the row itself, so the intent check below does not hard-code a
        // category name.
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        row.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageGridActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals(title, open.getStringExtra("title"));

        ImageGridActivity2 grid = Robolectric.buildActivity(ImageGridActivity2.class, open).setup().get();
        RecyclerView images = grid.getBinding().recyclerView;
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() > 0);
        waitFor(() -> images.getChildCount() > 0);
        // The count is captured before the click, because the browser must receive one URL per
        // loaded image, not just the tapped one.
        int shown = images.getAdapter().getItemCount();
        images.getChildAt(0).performClick();
        Intent browse = shadowOf(grid).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(shown, browse.getStringArrayExtra("imageUrls").length);
        // The first child was tapped, so the browser must open at index 0.
        assertEquals(0, browse.getIntExtra("index", -1));
    }

    @Test
    public void aPullDownShowsTheCategoriesAgainOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WallpaperFragment fragment = new WallpaperFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getBinding().recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() == 4 && rows.getChildCount() > 0);

        SmartRefreshLayout refresh = fragment.getBinding().refreshLayout;
        refresh.autoRefresh();
        // Waiting for a state other than None first ensures the refresh has begun. Otherwise the
        // next wait could pass at once on the idle state before anything reloads.
        waitFor(() -> refresh.getState() != RefreshState.None);
        waitFor(() -> refresh.getState() == RefreshState.None && rows.getAdapter().getItemCount() == 4);
        // Settling and a fresh layout let any remaining queued work run before the final count is
        // read. An extra batch of rows arriving after the refresh would then still be counted.
        GalleryTestKit.settle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(4, rows.getAdapter().getItemCount());
    }
}
