/*
 * Robolectric test of the VIP Me page. It clicks each menu item in turn and checks the activity
 * each one starts. It then clicks the update item, waits for an alert dialog titled with the
 * version, and confirms it. Finally it checks that exactly one DownloadManager request was queued
 * for the apk URL under ApiConfig.BASE_URL. setUp calls StubServer.shared() before every test.
 */
package com.landanex.box.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.network.ApiConfig;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.function.webview.WebActivity;
import com.landanex.box.ui.mine.AboutActivity;
import com.landanex.box.ui.mine.FeedBackActivity;
import com.landanex.box.ui.mine.PreviewQrCodeActivity;
import com.landanex.box.ui.mine.SettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** The VIP variant of the Me page: its items open their screens, and its update item offers the server's newer version and downloads the apk. */
@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest {

    @Before
    public void setUp() {
        StubServer.shared();
    }

    /**
     * Clicks the item and returns the intent it started, so callers can check extras as well as
     * the target. getNextStartedActivity consumes the intent, so each call sees only what its own
     * click started. A click that starts nothing fails on the null intent.
     */
    private static Intent assertOpens(AppCompatActivity host, View item, Class<?> screen) {
        item.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theUpdateItemOffersTheNewerVersionAndDownloadsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VipFragment vip = VipFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();

        // the menu items open their screens
        assertOpens(host, vip.getBinding().textTwo, FeedBackActivity.class);
        assertOpens(host, vip.getBinding().textEight, AboutActivity.class);
        assertOpens(host, vip.getBinding().textThree, SettingsActivity.class);
        // The agreement and privacy items both open WebActivity, and only the web_url_path extra
        // tells them apart. That is why the returned intent's extra is compared with the matching
        // ApiConfig URL.
        assertEquals(ApiConfig.USER_AGREEMENT_URL,
                assertOpens(host, vip.getBinding().textSix, WebActivity.class).getStringExtra("web_url_path"));
        assertEquals(ApiConfig.PRIVACY_POLICY_URL,
                assertOpens(host, vip.getBinding().textOne, WebActivity.class).getStringExtra("web_url_path"));
        assertOpens(host, vip.getBinding().textSeven, PreviewQrCodeActivity.class);

        vip.getBinding().textFive.performClick();
        // The offer appears only after asynchronous work, so the test polls until a dialog exists
        // instead of reading one straight after the click.
        HubViews.waitUntil("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        // The dialog's title is the version string the server reports, here 1.1.0.
        assertEquals("1.1.0", shadowOf(offer).getTitle().toString());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the confirm click queued on the main thread before the download
        // manager is inspected.
        ShadowLooper.idleMainLooper();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE));
        // The count must be exactly one, so a second queued download also fails the test.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request apk = downloads.getRequest(0);
        assertEquals(ApiConfig.BASE_URL + "userfiles/app/zhihuihezi.apk",
                shadowOf(apk).getUri().toString());
    }
}
