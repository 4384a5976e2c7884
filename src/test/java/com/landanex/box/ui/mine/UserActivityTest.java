/*
 * Edits the nickname from the profile screen and follows the change through the server, the local
 * preferences and the list row. The profile starts the name editor for a result. The test builds
 * that editor from the recorded intent, saves through its toolbar, and hands the result back by
 * hand, because Robolectric does not deliver results between separately built activities. The
 * saved name must then appear in the row, in nickName and userinfo, and in a fresh server login.
 */
package com.landanex.box.ui.mine;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.UserSession;
import app.network.ApiClient;
import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.R;
import com.landanex.box.entity.model.UserBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The profile: a field edited in its editor is saved on the server, kept locally and shown. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    @Before
    public void logIn() {
        // The shared stub is reset before logging in, so the account shows its starting nickname.
        StubServer.shared().reset();
        UserBean account = new UserBean();
        account.setLoginName("13800138000");
        account.setPassword("12345678");
        // A real login through ApiClient, so the saved session holds the server's user data and
        // token.
        UserSession.saveUser(ApiClient.getApi().login(account).blockingFirst().getData());
    }

    @Test
    public void aNewNicknameIsSavedAndShown() throws InterruptedException {
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView rows = profile.getBinding().recyclerView;
        // The first row shows the nickname, here the stub account's starting one.
        assertEquals("小智", rowContent(rows, 0));

        rows.getChildAt(0).performClick();
        // The editor is opened for a result, so its intent is taken from the result-request
        // record.
        ShadowActivity.IntentForResult editor = shadowOf(profile).getNextStartedActivityForResult();
        NameActivity nameEditor = Robolectric.buildActivity(NameActivity.class, editor.intent).setup().get();
        assertEquals("小智", nameEditor.getBinding().editText.getText().toString());
        nameEditor.getBinding().editText.setText("智多星");
        // The save action is a TextView child of the toolbar, found by its text.
        rightTitle(nameEditor.getBinding().toolbar, "保存").performClick();
        // The editor's result code and intent are delivered back to the profile by hand.
        shadowOf(profile).receiveResult(editor.intent, shadowOf(nameEditor).getResultCode(), shadowOf(nameEditor).getResultIntent());
        // The server update is asynchronous, so the row is polled until it shows the new name.
        until(() -> "智多星".equals(rowContent(rows, 0)));

        assertEquals("智多星", SpUtils.getValue("nickName", ""));
        assertTrue(((String) SpUtils.getValue("userinfo", "")).contains("智多星"));
        UserBean again = new UserBean();
        again.setLoginName("13800138000");
        again.setPassword("12345678");
        // A new login returns the name stored on the server, not the local copy.
        assertEquals("智多星", ApiClient.getApi().login(again).blockingFirst().getData().getNickName());
    }

    /**
     * Scans only the toolbar's direct children for a TextView with exactly this text, and fails
     * the test if none matches.
     */
    private static TextView rightTitle(ViewGroup toolbar, String text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && text.equals(((TextView) toolbar.getChildAt(i)).getText().toString())) {
                return (TextView) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " on the toolbar");
    }

    private static String rowContent(RecyclerView rows, int position) {
        // Measured and laid out again on every call so rows exist as children after data changes;
        // measure(0, 0) passes unspecified specs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tv_article_sub_title)).getText().toString();
    }
}
