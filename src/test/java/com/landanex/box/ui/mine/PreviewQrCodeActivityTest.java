/*
 * Robolectric test that opens the QR code preview screen with storage write permission granted,
 * then checks two actions: saving shows a success toast, and tapping done starts a chooser that
 * wraps an image send intent.
 */
package com.landanex.box.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.util.FileUtils;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share QR code: saved to the pictures, or sent to another app as an image. */
@RunWith(RobolectricTestRunner.class)
public class PreviewQrCodeActivityTest {

    @Test
    public void theCodeIsSavedAndShared() throws IOException {
        // Granted before the activity is built, so the save step has external storage write
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreviewQrCodeActivity screen = Robolectric.buildActivity(PreviewQrCodeActivity.class).setup().get();
        // Runs main-thread tasks posted during setup with delays up to one second before any
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        screen.getBinding().btnSave.performClick();
        // A prefix match still passes if more text follows the success message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));

        // the code kept at the share path is sent from there
        new File(FileUtils.getImagesDir(), "app_share_code.jpg").createNewFile();
        screen.getBinding().doneText.performClick();
        // The started activity is the chooser, and the real send intent is carried in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The content scheme shows the image is passed as a content URI rather than a raw file
        // path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
