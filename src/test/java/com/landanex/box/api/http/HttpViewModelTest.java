/*
 * Checks the version check against the StubServer. HttpViewModel.getAppVersion returns LiveData,
 * which is observed until it holds an answer, and that answer's data is passed to VersionUpdater,
 * which must show an AlertDialog titled with the newer version name. A second test reads the
 * build's channel through FragmentUtils.
 */
package com.landanex.box.api.http;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import app.common.VersionUpdater;
import app.ui.FragmentUtils;
import backend.StubServer;
import com.landanex.lib.entity.VersionData;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check: the server's latest version, and a download offered only for a newer one; the channel it asks for. */
@RunWith(RobolectricTestRunner.class)
public class HttpViewModelTest {

    @Before
    public void startServer() {
        // The shared server is obtained but not reset; these tests only read from it.
        StubServer.shared();
    }

    @Test
    public void theLatestVersionIsFetchedAndANewerOneIsOffered() throws InterruptedException {
        LiveData<VersionData> answer = new HttpViewModel().getAppVersion();
        AtomicReference<VersionData> version = new AtomicReference<>();
        // observeForever needs no lifecycle owner. Every value it delivers is stored, and until
        // waits for the first one.
        answer.observeForever(version::set);
        until(() -> version.get() != null);

        assertEquals(0, version.get().getStatus());
        assertEquals("1.1.0", version.get().getData().getVersionName());
        assertEquals(2, version.get().getData().getVersionCode());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The offer dialog is expected here, so the running build must be older than the server's
        // version code 2.
        VersionUpdater.instance.checkUpdate(activity, version.get().getData(), true);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(offer);
        assertTrue(offer.isShowing());
        assertEquals("1.1.0", shadowOf(offer).getTitle().toString());
    }

    @Test
    public void theBuildsChannelIsItsOwnNotTheOpenOne() {
        // R.string.platform, which the check reads to ask for "zhihuihezi" rather than "zhihuihezi_open"
        assertEquals("official", FragmentUtils.getChannel(this));
        assertFalse(FragmentUtils.isOpenChannel(this));
    }
}
