/*
 * Adds VideoFragment to a bare activity and checks that its outer list, filled from the stub
 * server, holds three category rows, each with a tag text and a nested list of three videos.
 */
package com.landanex.box.fragment.find;

import static com.landanex.box.MediaTests.await;
import static com.landanex.box.MediaTests.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.StubServer;
import com.landanex.box.R;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {

    @Test
    public void theVideoFeedShowsOneGroupOfVideosPerCategory() {
        // Only gets the shared stub server before the fragment is built; unlike the neighbouring
        // suites, it never calls reset.
        StubServer.shared();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoFragment page = new VideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView groups = page.getBinding().recyclerView;
        await(() -> groups.getAdapter().getItemCount() == 3);

        Set<String> tags = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            tags.add(((TextView) row(groups, i).findViewById(R.id.text)).getText().toString());
            // each category's first page: three videos
            assertEquals(3, ((RecyclerView) row(groups, i).findViewById(R.id.item_rv)).getAdapter().getItemCount());
        }
        // A set is compared, so the test passes whatever order the categories arrive in.
        assertEquals(Set.of("#音乐", "#科技", "#动画"), tags);
    }
}
