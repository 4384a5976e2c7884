/*
 * Tests ArticleAllActivity and the image loader it uses. setUp prepares Fresco, which the list's
 * SimpleDraweeView covers need. The first test waits for the presenter's adapter to fill from the
 * stub server, checks the data and the page counter, then lays the list out to compare the first
 * row's title. The second test checks that an empty image address loads the placeholder resource.
 */
package com.landanex.box.function2.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.common.ImageViewLoader;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landanex.box.R;
import com.landanex.box.adapter.ArticleAllAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleAllActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
        // Fresco (SimpleDraweeView covers) looks for the app's native library directory.
        Application app = RuntimeEnvironment.getApplication();
        // Points the native library directory at the JVM temp directory, which exists, before
        // Fresco.initialize looks there.
        app.getApplicationInfo().nativeLibraryDir = new File(System.getProperty("java.io.tmpdir")).getPath();
        Fresco.initialize(app);
    }

    @Test
    public void theAllArticlesListShowsTheServersMusicArticles() throws InterruptedException {
        ArticleAllActivity activity = Robolectric.buildActivity(ArticleAllActivity.class).setup().get();
        ArticleAllAdapter adapter = activity.presenter.getViewModel().adapter;
        // Waits about twenty seconds at most; each round runs the main looper so a reply posted
        // there can fill the adapter.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, adapter.getData().size());
        assertEquals("音乐", adapter.getData().get(0).getType());
        // After the first load the presenter's page counter has moved to 2.
        assertEquals(2, activity.presenter.page);

        RecyclerView list = activity.getBinding().recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs of size 0; layout then gives the list a 1080 by
        // 1920 box so it creates row views to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.book_title);
        assertEquals(adapter.getData().get(0).getTitle(), title.getText().toString());
    }

    @Test
    public void aCoverWithoutAnAddressShowsThePlaceholderPicture() {
        SimpleDraweeView cover = new SimpleDraweeView(RuntimeEnvironment.getApplication());
        // The empty string serves as the missing address.
        ImageViewLoader.loadImage(cover, "");
        // the controller names the picture it loads: uri=res:/<id>
        assertTrue(cover.getController().toString().contains("uri=res:/" + R.mipmap.book_placeholder + ","));
    }
}
