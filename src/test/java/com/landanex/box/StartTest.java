/*
 * Robolectric tests of the launch sequence: WelcomeActivity with its agreement dialog and go
 * button, the flags it keeps in DataStore, the hand-off to MainActivity, and MainActivity's four
 * tabs. The agreement and is_first_install flags decide whether the dialog and the go button
 * appear, so tests either drive the dialog or preset those flags. Activities are built by hand
 * from the intents the previous screen recorded, and idle advances the main looper's clock so
 * delayed steps run.
 */
package com.landanex.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import app.common.UserSession;
import app.util.DataStore;
import backend.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.landanex.box.fragment.CommonFragment;
import com.landanex.box.fragment.FindFragment;
import com.landanex.box.fragment.HomeFragment;
import com.landanex.box.entity.model.UserBean;
import com.landanex.box.fragment.MeFragment;
import com.landanex.box.testing.Waits;
import com.landanex.box.ui.login.WelcomeActivity;
import com.landanex.box.ui.mine.SettingsActivity;
import com.landanex.box.utils.CoinHelper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, agreement, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() {
        // The StubServer is reset before each test, so every test starts from the same server
        // state.
        StubServer.shared().reset();
    }

    private static void idle(long millis) {
        // This runs the main-looper tasks that fall due within the given span of simulated time
        // and advances the clock by that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent launcher() {
        // This is the launch intent the package manager reports for this package, so the welcome
        // screen receives what a launcher would send.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void aFirstLaunchAgreesThenTheGoButtonOpensTheMainScreenWithFourTabs() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        View go = welcome.findViewById(R.id.splashSkipButton);
        assertEquals(View.VISIBLE, go.getVisibility());

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        ((CheckBox) agreement.findViewById(R.id.checkBox)).setChecked(true);
        agreement.findViewById(R.id.button3).performClick();
        // One second of looper time lets the dialog's click handling finish before the stored flag
        // is read.
        idle(1000);
        assertTrue((Boolean) DataStore.get("agreement", false));

        go.performClick();
        // getNextStartedActivity takes the intent recorded by the go tap. The app is not followed
        // automatically, so MainActivity is built from that intent by hand.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The go tap clears the first-install flag, which the later-launch test relies on to hide
        // the button.
        assertFalse((Boolean) DataStore.get("is_first_install", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.getBinding().tabLayout;
        assertEquals(4, tabs.getTabCount());
        // hot_function_list fills in after the main screen loads rather than at once, so the test
        // waits for a non-empty value before checking that it holds a JSON array.
        Waits.until(() -> !"".equals(DataStore.get("hot_function_list", "")));
        assertTrue(((String) DataStore.get("hot_function_list", "")).startsWith("["));
        // the main screen loads the three coins the agreement granted, so a coin check passes
        assertTrue(CoinHelper.INSTANCE.tryConsumeCoin());
    }

    @Test
    public void afterLoggingOutTheNextLaunchAsksNeitherConsentNorTheGoTap() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.checkBox)).setChecked(true);
        agreement.findViewById(R.id.button3).performClick();
        idle(1000);
        welcome.findViewById(R.id.splashSkipButton).performClick();
        // A user is saved first so the settings label click acts as the logout this test depends
        // on.
        UserSession.saveUser(new UserBean());
        Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding().label.performClick();

        welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        // After the second launch the go button is hidden. The latest dialog is still the same
        // object as the first, which shows that no new agreement dialog was created.
        assertEquals(View.GONE, welcome.findViewById(R.id.splashSkipButton).getVisibility());
        assertSame("no second agreement dialog", agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        // On this dialog agreementText is the refuse action, not button3. The activity must then
        // be finishing and the agreement flag must stay false.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreementText).performClick();
        idle(1000);
        assertTrue(welcome.isFinishing());
        assertFalse((Boolean) DataStore.get("agreement", false));
    }

    @Test
    public void aLaterLaunchGoesToTheMainScreenThroughTheNoAdPath() {
        // Presetting both flags reproduces a returning user, so neither the dialog nor the go
        // button appears, and the screen must move on by itself within 4 s of looper time.
        DataStore.put("is_first_install", false);
        DataStore.put("agreement", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
        assertEquals(View.GONE, welcome.findViewById(R.id.splashSkipButton).getVisibility());
        idle(4000);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingATabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.getBinding().tabLayout;
        Class<?>[] expected = {HomeFragment.class, FindFragment.class, CommonFragment.class, MeFragment.class};
        // Tabs are selected from last to first so that every select changes the page, including
        // the default first tab at the end.
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle(100);
            assertEquals(i, main.getBinding().viewPager.getCurrentItem());
            // The fragment shown is taken as the one both visible and marked user-visible, since a
            // pager keeps neighbouring pages added and visible too.
            assertTrue(expected[i].isInstance(main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isVisible() && f.getUserVisibleHint()).findFirst().orElse(null)));
        }
    }
}
