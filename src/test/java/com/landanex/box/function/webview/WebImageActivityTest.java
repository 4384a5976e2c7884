package com.landanex.box.function.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.network.ApiConfig;
import backend.StubServer;

import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.testing.Waits;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebImageActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
    }

    @Test
    public void thePicturesOfThePageFillTheGrid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebImageActivity.class)
                .putExtra("url", ApiConfig.BASE_URL + "find/find_detail?id=article-1");
        WebImageActivity activity = Robolectric.buildActivity(WebImageActivity.class, intent).setup().get();

        Waits.until(() -> activity.getAdapter().getItemCount() > 0);
        ImageTypeBean picture = activity.getAdapter().getData().get(0);
        assertTrue(picture.getUrl(), picture.getUrl().endsWith("userfiles/img/find-article-1_720x400.png"));
        assertEquals(720, picture.getWidth());
        assertEquals(400, picture.getHeight());
    }

}
