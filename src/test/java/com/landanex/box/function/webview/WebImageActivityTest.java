/*
 * Opens WebImageActivity on a page address and waits for its adapter to fill with the pictures
 * found on that page. The first test uses an article served by StubServer. The others use pages
 * built by pageOf and served by a loopback HttpServer. Every open clears the static
 * BaseActivity.loadingDialog, because the empty-page and percent-sign tests treat its return to
 * null as the sign that loading ended.
 */
package com.landanex.box.function.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.network.ApiConfig;
import backend.StubServer;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.function2.CoverActivity;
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
        // The shared server answers the article address and the picture addresses under BASE_URL.
        StubServer.shared();
    }

    @Test
    public void thePicturesOfThePageFillTheGrid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebImageActivity.class)
                .putExtra("url", ApiConfig.BASE_URL + "find/find_detail?id=article-1");
        WebImageActivity activity = Robolectric.buildActivity(WebImageActivity.class, intent).setup().get();

        Waits.until(() -> activity.getAdapter().getItemCount() > 0);
        ImageTypeBean picture = activity.getAdapter().getData().get(0);
        // The expected size of 720 by 400 matches the numbers in the picture's file name.
        assertTrue(picture.getUrl(), picture.getUrl().endsWith("userfiles/img/find-article-1_720x400.png"));
        assertEquals(720, picture.getWidth());
        assertEquals(400, picture.getHeight());
    }

    /** A page of this machine's with the given number of pictures (and any more addresses), all served by the backend stand-in. */
    private static String pageOf(int pictures, String... moreAddresses) throws IOException {
        // The page always has a paragraph, so it is never empty. The numbered pictures run from
        // page-1 to page-N under BASE_URL, each named with a 300x200 size, and the extra addresses
        // are appended exactly as given.
        StringBuilder html = new StringBuilder("<html><body><p>pictures</p>");
        for (int i = 1; i <= pictures; i++) {
            html.append("<img src=\"").append(ApiConfig.BASE_URL).append("userfiles/img/page-").append(i).append("_300x200.png\">");
        }
        for (String address : moreAddresses) {
            html.append("<img src=\"").append(address).append("\">");
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port on the loopback address. The context "/"
        // answers every path with status 200, the exact body length and the same page.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The real bound port is read back after start. The path is only a name, since any path
        // gets the page.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
    }

    private static WebImageActivity open(String page) {
        // The static dialog is cleared before each open, so a value left by an earlier activity
        // cannot satisfy or block the waits that read it.
        BaseActivity.loadingDialog = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebImageActivity.class)
                .putExtra("url", page);
        return Robolectric.buildActivity(WebImageActivity.class, intent).setup().get();
    }

    /** Pictures show a third of the screen wide, and the toolbar's title passes nine checked ones to the cover. */
    @Test
    public void aPageOfManyPicturesFillsThirdsAndItsTitleOpensTheCover() throws Exception {
        WebImageActivity activity = open(pageOf(10));
        // At least nine pictures must be in the grid, because the title passes nine checked ones
        // to the cover.
        Waits.until(() -> activity.getAdapter().getItemCount() >= 9);
        View root = activity.getBinding().getRoot();
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The root is measured exactly at screen width and twice that height, then laid out, so
        // grid cells get real sizes without a window. For a 1080 px screen, the cell must be wider
        // than 270 and at most 360.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2 * screen, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen, 2 * screen);
        View cell = activity.getBinding().recyclerView.getChildAt(0).findViewById(R.id.v_img);
        assertTrue(cell.getWidth() + " of " + screen, cell.getWidth() > screen / 4 && cell.getWidth() <= screen / 3);

        GalleryTestKit.clickText(activity.getBinding().toolbar, activity.getString(R.string.web_image_title));
        Intent cover = shadowOf(activity).getNextStartedActivity();
        // Tapping the title must start CoverActivity.
        assertEquals(CoverActivity.class.getName(), cover.getComponent().getClassName());
    }

    @Test
    public void aPageWithoutPicturesLeavesTheGridEmpty() throws Exception {
        WebImageActivity activity = open(pageOf(0));
        // A page with no pictures still has to end its loading: the dialog returns to null, the
        // grid stays empty and the screen stays open.
        Waits.until(() -> BaseActivity.loadingDialog == null);
        assertEquals(0, activity.getAdapter().getItemCount());
        assertEquals(false, activity.isFinishing());
    }

    /** Addresses with a lone percent sign, before the extension or in the query, do not keep the other pictures away. */
    @Test
    public void aLonePercentInAPictureAddressLeavesTheOthersShown() throws Exception {
        // The page has one plain picture plus two addresses with a lone percent sign, one before
        // the extension and one in the query. The plain picture must still arrive, and loading
        // must end with the dialog cleared.
        WebImageActivity activity = open(pageOf(1, ApiConfig.BASE_URL + "userfiles/img/sale-50%_300x200.png",
                ApiConfig.BASE_URL + "userfiles/img/page-2_300x200.png?v=5%"));
        Waits.until(() -> activity.getAdapter().getItemCount() > 0);
        assertEquals(null, BaseActivity.loadingDialog);
    }
}
