package com.landanex.box.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.MainActivity;
import com.landanex.box.R;
import com.landanex.box.function2.ImageDownloadActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image feed page (nothing hosts it): the pictures marked status 2 on the server, each opening the
 *  download screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    @Before
    public void markOnePicture() throws Exception {
        StubServer.shared().reset();
        // the server's editor marks one picture for the feed
        HttpURLConnection mark = (HttpURLConnection) new URL(
                ApiConfig.API_BASE_URL + "tupian3/update_status?type=2-1&status=2").openConnection();
        try (InputStream in = mark.getInputStream()) {
            in.readAllBytes();
        }
    }

    @After
    public void resetServer() {
        StubServer.shared().reset();
    }

    @Test
    public void theFeedListsTheMarkedPictureAndOpensItsDownloads() {
        // its presenter reports to a BaseActivity host, as the main screen's pages do
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageFragment feed = new ImageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getBinding().recyclerView;

        HubViews.waitUntil("the feed", () -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("动漫头像 1", ((TextView) list.getChildAt(0).findViewById(R.id.typeNameTv)).getText().toString());

        list.getChildAt(0).performClick();
        Intent downloads = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageDownloadActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals("2-1", downloads.getStringExtra("type"));
        assertEquals("动漫头像 1", downloads.getStringExtra("title"));
    }
}
