package com.landanex.box.function.webview;

import static com.landanex.box.function.GalleryTestKit.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.R;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The photo browser: pages through the pictures it is given and saves the one on screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserActivityTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void pagesThroughThePicturesAndSavesTheShownOne() throws Exception {
        readyToPick();
        String[] urls = new String[3];
        for (int n = 1; n <= 3; n++) {
            urls[n - 1] = ApiConfig.BASE_URL + "userfiles/img/tupian-2-" + n + "_400x400.png";
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoBrowserActivity.class)
                .putExtra("imageUrls", urls).putExtra("index", 0).putExtra("showUrl", false);
        PhotoBrowserActivity activity = Robolectric.buildActivity(PhotoBrowserActivity.class, open).setup().get();
        TextView counter = activity.findViewById(R.id.page_number_tv);
        assertEquals("1/3", counter.getText().toString());

        activity.<ViewPager>findViewById(R.id.container).setCurrentItem(1);
        assertEquals("2/3", counter.getText().toString());

        settle();
        Set<File> before = savedImages();
        activity.getBinding().ivCache.performClick();
        settle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.permission_confirm));
        List<File> saved = awaitSaved(before);
        assertEquals(1, saved.size());
        assertEquals(400, decode(saved.get(0)).getWidth());
    }
}
