/*
 * Downloads through the download screen from the stub server, with storage permission granted
 * before each test. A served PNG is saved under an AAA/Files/ path with a .jpg name, and the
 * screen reports the path in countView after a "保存至:\n" prefix, which the test strips to open the
 * file. A link the server lacks raises a failure toast and leaves countView empty.
 */
package com.landanex.box.function2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.testing.Waits;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Before
    public void setUp() {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance, so the screen does not stop to ask for storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aTypedLinkIsSavedInTheFilesFolder() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        activity.getBinding().searchInput.setText(ApiConfig.BASE_URL + "userfiles/img/sky_8x8.png");
        activity.getBinding().actionView.performClick();

        // countView stays empty until the download ends, so a non-empty length marks completion.
        Waits.until(() -> activity.getBinding().countView.length() > 0);
        assertEquals("下载完成", activity.getBinding().titleView.getText().toString());
        File saved = new File(activity.getBinding().countView.getText().toString().replace("保存至:\n", ""));
        assertTrue(saved.getPath().contains("AAA/Files/"));
        // The file gets a .jpg name although the bytes checked below are PNG, so the extension
        // does not follow the content.
        assertTrue(saved.getName().endsWith(".jpg"));
        byte[] head = Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4);
        // The first four bytes must be the start of the PNG file signature, showing the served
        // bytes were written unchanged.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void aLinkTheServerDoesNotHaveIsReportedAsFailed() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        activity.getBinding().searchInput.setText(ApiConfig.BASE_URL + "userfiles/none.apk");
        activity.getBinding().actionView.performClick();

        Waits.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("下载失败！", ShadowToast.getTextOfLatestToast());
        // An empty countView shows that no saved path was reported.
        assertEquals("", activity.getBinding().countView.getText().toString());
    }

}
