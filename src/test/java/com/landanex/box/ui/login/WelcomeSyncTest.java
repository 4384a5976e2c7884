/*
 * Checks the background work started by WelcomeActivity. For a signed-in user it uploads a device
 * record (id, brand with OS release, login name) and registers the session token in the stub's
 * user counts. It also fetches the server's hidden-tool list and stores it as JSON under
 * "invisible_list", merged with ToolMenu.pendingTools. Both tests launch the activity with the
 * package's launch intent and poll, because the requests finish on other threads.
 */
package com.landanex.box.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import app.common.AppSettings;
import app.common.AppUtils;
import app.common.ToolMenu;
import app.common.UserSession;
import app.network.ApiClient;
import app.util.DataStore;
import app.util.JsonUtils;
import app.util.SpUtils;

import com.landanex.box.HubViews;
import com.landanex.box.entity.model.UserBean;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

/** What the launch screen sends and fetches in the background: device identifiers and the hidden tools. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSyncTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
        // Clearing the uploaded flag makes every test start as a first launch, so the device
        // upload is attempted again.
        AppSettings.instance.setUploadAndroidId(false);
    }

    /**
     * The intent the launcher would send for this package, so WelcomeActivity starts as it does
     * from the home screen.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void aSignedInFirstLaunchUploadsTheDeviceAndCountsTheToken() {
        UserBean account = new UserBean();
        account.setLoginName("13800138000");
        account.setPassword("12345678");
        // A real login through the stub gives a saved session with a token, which the device
        // upload and the token count both need.
        UserSession.saveUser(ApiClient.getApi().login(account).blockingFirst().getData());

        Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        StubServer server = StubServer.shared();
        // The wait covers both the stub having a record and the app marking the upload done, so
        // the flag is written after the server answers.
        HubViews.waitUntil("the device record", () -> !server.devices().isEmpty() && AppSettings.instance.isAndroidIdUploaded());
        Map<String, String> device = server.devices().get(0);
        assertEquals(AppUtils.getDeviceId(), device.get("androidId"));
        // The brand field joins the manufacturer brand and the OS release with an underscore.
        assertEquals(Build.BRAND + "_" + Build.VERSION.RELEASE, device.get("brand"));
        assertEquals("13800138000", device.get("loginName"));
        // The token is read from preferences at each poll; the count is keyed by that token.
        HubViews.waitUntil("the token count", () -> server.userCounts().containsKey((String) SpUtils.getValue("token", "")));
    }

    @Test
    public void theServersHiddenToolsAreStoredWithThePendingOnes() {
        Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
        // The poll looks for one entry the stub returns; "[]" is the default, so an absent list
        // reads as empty JSON rather than null.
        HubViews.waitUntil("the server's hidden tools", () -> ((String) DataStore.get("invisible_list", "[]")).contains("抖音去水印"));
        List<String> hidden = JsonUtils.getInstance().fromJsonToList((String) DataStore.get("invisible_list", "[]"), String[].class);
        assertTrue(hidden.containsAll(ToolMenu.pendingTools));
        // The stored list is the pending tools plus exactly one server entry with no duplicates;
        // with two pending tools, for example, three entries are expected.
        assertEquals(ToolMenu.pendingTools.size() + 1, hidden.size());
    }
}
