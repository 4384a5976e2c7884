/*
 * Opens the photo browser through its companion start helper with two pictures served by
 * StubServer, starting at index 1. It checks the page counter and the shown address, then taps the
 * save icon and confirms the rationale dialog. Finally it waits until a different dialog has
 * appeared and the images directory holds more files than before, and requires a non-empty PNG
 * among them.
 */
package com.landanex.box.function.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.network.ApiConfig;
import app.util.FileUtils;
import backend.StubServer;

import com.landanex.box.R;
import com.landanex.box.testing.Waits;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PhotoBrowserActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
        // Both storage permissions are granted up front, so saving does not stop at a system
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void thePicturesAreBrowsedAndTheShownOneIsSaved() throws Exception {
        String first = ApiConfig.BASE_URL + "userfiles/img/one_16x16.png";
        String second = ApiConfig.BASE_URL + "userfiles/img/two_16x16.png";
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Index 1 selects the second picture, and the counter shows positions counted from one, as
        // "2/2".
        PhotoBrowserActivity.Companion.start(host, Arrays.asList(first, second), 1, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, intent).setup().get();

        assertEquals("2/2", ((TextView) browser.findViewById(R.id.page_number_tv)).getText().toString());
        assertEquals(second, ((TextView) browser.findViewById(R.id.text_url)).getText().toString());

        // list() returns null when the directory does not exist yet, which is why the count below
        // falls back to 0.
        String[] before = new File(FileUtils.getImagesDir()).list();
        // Only Robolectric's clock moves; no real time passes before the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        browser.getBinding().ivCache.performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog after the tap is taken to be the rationale, and its confirm button
        // lets the save go ahead.
        Dialog rationale = ShadowDialog.getLatestDialog();
        rationale.findViewById(R.id.tvConfirm).performClick();

        File dir = new File(FileUtils.getImagesDir());
        int known = before == null ? 0 : before.length;
        // saved in full once the path dialog tells where
        Waits.until(() -> ShadowDialog.getLatestDialog() != rationale && dir.list().length > known);
        // The first PNG in the directory is taken, and it must have content. If no PNG were
        // present, the index would throw.
        File saved = dir.listFiles((d, name) -> name.endsWith(".png"))[0];
        assertTrue(saved.length() > 0);
    }

}
