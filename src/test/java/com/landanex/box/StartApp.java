/*
 * Walks the launch flow the way a first-time user would and prints what each screen shows, instead
 * of asserting. It builds the activity named by the launcher intent, answers the agreement dialog
 * if one is up and taps the go button if it is visible. It then follows every activity the current
 * screen started, building each in turn, and finally prints the last screen's class and texts.
 * Looper idling moves simulated time for the app's timers, while the real sleep gives background
 * threads time to work.
 */
package com.landanex.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import backend.StubServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test: does the host's part (the server stand-in, the launcher
 * intent the manifest names), taps what a new user taps (agree, go) and prints each screen the app
 * opens on its way to the main screen, with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The shared StubServer is obtained before the app starts so it is in place for the app's
        // requests; it is not reset here.
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);

        Dialog agreement = ShadowDialog.getLatestDialog();
        // The dialog is handled only when one is showing. After agreeing, 1 s of looper time lets
        // the app act on the choice.
        if (agreement != null && agreement.isShowing()) {
            System.out.println("dialog: " + texts(agreement.getWindow().getDecorView()));
            ((CheckBox) agreement.findViewById(R.id.checkBox)).setChecked(true);
            agreement.findViewById(R.id.button3).performClick();
            idle(1000);
        }
        View go = screen.findViewById(R.id.splashSkipButton);
        if (go != null && go.getVisibility() == View.VISIBLE) {
            go.performClick();
        }
        idle(4000);
        // Each started intent becomes a new activity, and that activity's own next started intent
        // is read. A chain of screens is therefore followed until one starts nothing more, and
        // that last screen is the one printed.
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = open(intent);
        }
        // A real sleep lets work on other threads finish, and then idling runs the callbacks that
        // work posted to the main looper.
        Thread.sleep(1500);
        idle(1000);
        System.out.println("showing: " + screen.getClass().getName());
        System.out.println("texts: " + texts(screen.getWindow().getDecorView()));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. The class it names is built with setup,
        // which takes it through create, start and resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        System.out.println("screen: " + type.getName() + " " + texts(screen.getWindow().getDecorView()));
        return screen;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with its whole subtree. Empty texts are
        // dropped, and newlines become spaces so each text prints on one line.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
