/*
 * Checks the About page. The footer starts with the app name and a version, each agreement link
 * opens WebActivity with its URL and title as extras, and in a build without the debuggable flag a
 * logo tap starts nothing. Both tests advance the main looper a second after setup so the links
 * accept taps.
 */
package com.landanex.box.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import app.network.ApiConfig;
import com.landanex.box.function.webview.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: the app's name and version, and the links to the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndVersionAndOpensBothAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // the links ignore taps within 450 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(about.getBinding().footerText.getText().toString().startsWith("智汇盒子 V"));
        about.getBinding().tvUserAgree.performClick();
        // getNextStartedActivity pops the recorded intent, so the privacy check below sees only
        // the second tap's intent.
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The URL travels under "web_url_path" and the title under "TITLE".
        assertEquals(ApiConfig.USER_AGREEMENT_URL, agreement.getStringExtra("web_url_path"));
        assertEquals("用户协议", agreement.getStringExtra("TITLE"));

        about.getBinding().tvPrivacy.performClick();
        assertEquals(ApiConfig.PRIVACY_POLICY_URL, shadowOf(about).getNextStartedActivity().getStringExtra("web_url_path"));
    }

    @Test
    public void theLogoOpensTheDeveloperSwitchesOnlyInADebugBuild() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The same one-second advance as above, so a refused tap here is not just the early-tap
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        about.getBinding().appLogo.performClick();

        // Application info is left without FLAG_DEBUGGABLE here, so nothing is started;
        // AboutLauncherIconsTest sets the flag to reach the debug path.
        assertEquals(null, shadowOf(about).getNextStartedActivity());
    }
}
