/*
 * Shared helpers for screen tests. logIn resets the StubServer and logs in through the real
 * ApiClient, then stores the returned user in UserSession. await polls a condition while idling
 * the main looper. tap delays a click past the app's tap guard, and row forces a RecyclerView to
 * lay out so a given row can be read.
 */
package com.landanex.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.common.UserSession;
import app.network.ApiClient;
import backend.StubServer;
import com.landanex.box.entity.data.UserData;
import com.landanex.box.entity.model.UserBean;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** What the tests of the media, device and records screens share: the server, a login and waiting. */
public final class MediaTests {
    private MediaTests() {
    }

    /** Starts the backend stand-in afresh and logs the seeded user in, as the login screen stores it. */
    public static void logIn() {
        StubServer.shared().reset();
        UserBean user = new UserBean();
        user.setLoginName("13800138000");
        user.setPassword("12345678");
        // blockingFirst makes the login call on the test thread and waits for its first answer.
        // Status 0 is what the assertion treats as success, and the user data is saved only after
        // that assertion passes.
        UserData answer = ApiClient.getApi().login(user).blockingFirst();
        assertEquals(0, answer.getStatus());
        UserSession.saveUser(answer.getData());
    }

    /** Runs the main looper until the condition holds, for up to 20 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Clicks the view half a second later, past the 450 ms guard the app's buttons keep against double taps. */
    public static void tap(View view) {
        // This runs the main-looper tasks that fall due in the next 500 ms of looper time and
        // moves the clock forward by that much before the click.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    /** Lays the list out so that its rows exist, and returns the row at position. */
    public static View row(RecyclerView list, int position) {
        // The list is measured and laid out at exactly 1080 x 1920, so the layout manager binds
        // rows now. findViewByPosition returns null for a position whose row falls outside that
        // area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
