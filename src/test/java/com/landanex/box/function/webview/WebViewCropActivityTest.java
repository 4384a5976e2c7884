/*
 * Drives the web-page screen through its two launch labels. The open helper sends a feature label
 * through IntentUtil on a throwaway host activity and builds the screen from the intent that
 * started, so both tests reach the screen the way the app does. The screenshot test types an
 * address, checks the load, fakes full progress, gives the WebView real bounds and saves through a
 * dialog. The picture test checks that the same typed address instead starts WebImageActivity.
 */
package com.landanex.box.function.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityWebViewCropBinding;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.utils.IntentUtil;
import java.io.File;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The web page tools: a typed address is loaded and its screenshot saved (网页截图), or its pictures
 *  listed (网页提取图片). */
@RunWith(RobolectricTestRunner.class)
public class WebViewCropActivityTest {

    /**
     * Takes the next started intent off the host, so it must run right after openFeature and
     * before anything else starts an activity; setup() runs the full create, start and resume
     * lifecycle.
     */
    private static WebViewCropActivity open(FragmentActivity host, String label) {
        IntentUtil.INSTANCE.openFeature(host, label);
        return Robolectric.buildActivity(WebViewCropActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTypedPageIsLoadedAndItsScreenshotSaved() throws Exception {
        // Called before the activity is built, so whatever GalleryTestKit prepares is in place
        // when the save runs.
        GalleryTestKit.readyToPick();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewCropActivity page = open(host, "网页截图");
        ActivityWebViewCropBinding b = page.getBinding();

        b.urlEdit.setText("https://example.org/news");
        // The title text acts as the go action: clicking it submits the typed address.
        b.titleText.performClick();
        WebView web = b.webView;
        assertEquals("https://example.org/news", shadowOf(web).getLastLoadedUrl());
        // With the screenshot label the address loads in place, and no other screen is started.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // the page reports it has loaded: the action menu shows
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, b.actionMenu.getVisibility());
        GalleryTestKit.settle();
        // Robolectric's WebView hands its frame to a provider that keeps none: give it the room its
        // column leaves it, as a device does
        View above = ((ViewGroup) web.getParent()).getChildAt(1);
        // The top is set to the bottom of the parent's second child, the right to that child's
        // right, and the bottom to the parent's height, so getWidth and getHeight below are
        // non-zero and give the size the saved bitmap must have.
        ReflectionHelpers.setField(View.class, web, "mTop", above.getBottom());
        ReflectionHelpers.setField(View.class, web, "mRight", above.getRight());
        ReflectionHelpers.setField(View.class, web, "mBottom", ((View) web.getParent()).getHeight());

        // Snapshot of the saved images before saving; awaitSaved compares against it so only new
        // files count.
        Set<File> before = GalleryTestKit.savedImages();
        b.saveButton.performClick();
        Dialog shot = ShadowDialog.getLatestDialog();
        // The save button belongs to the dialog the save click opened, and is found by btnSave.
        shot.findViewById(R.id.btnSave).performClick();
        List<File> saved = GalleryTestKit.awaitSaved(before);
        assertEquals(1, saved.size());
        Bitmap picture = GalleryTestKit.decode(saved.get(0));
        assertEquals(web.getWidth(), picture.getWidth());
        assertEquals(web.getHeight(), picture.getHeight());
    }

    @Test
    public void aTypedPageAddressOpensItsPictures() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewCropActivity page = open(host, "网页提取图片");

        page.getBinding().urlEdit.setText("https://example.org/gallery");
        page.getBinding().titleText.performClick();

        // With the picture label the address starts WebImageActivity with the address in its "url"
        // extra, and the last assertion shows it is still loaded in this screen's WebView too.
        Intent pictures = shadowOf(page).getNextStartedActivity();
        assertEquals(WebImageActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals("https://example.org/gallery", pictures.getStringExtra("url"));
        assertEquals("https://example.org/gallery", shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }
}
