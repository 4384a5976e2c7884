/*
 * Checks the settings screen against SpUtils preferences. Both options start checked and a change
 * is kept for a newly built screen. The log-out label is hidden without a session; with one,
 * tapping it clears isLogin and the token and finishes the screen.
 */
package com.landanex.box.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.common.UserSession;
import app.util.SpUtils;
import com.landanex.box.databinding.ActivitySettingsBinding;
import com.landanex.box.entity.model.UserBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: two options, on until switched off and kept; log out only when logged in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void bothOptionsStartOnAndASwitchIsKept() {
        ActivitySettingsBinding b = Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding();
        assertTrue(b.firstCheckBox.isChecked());
        assertTrue(b.secondCheckBox.isChecked());

        b.secondCheckBox.performClick();

        // The default passed is true, so only a false actually written under "checkbox2" passes.
        assertEquals(false, SpUtils.getValue("checkbox2", true));
        // A second, separate activity reads the stored value back, so the change survives
        // recreation.
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding().secondCheckBox.isChecked());
    }

    @Test
    public void logOutShowsOnlyWhenLoggedInAndClearsTheSession() {
        // No session is saved yet, so the log-out label is GONE.
        assertEquals(View.GONE, Robolectric.buildActivity(SettingsActivity.class).setup().get().getBinding().label.getVisibility());

        // An empty UserBean is enough to count as logged in; the token is set separately so its
        // clearing can be checked.
        UserSession.saveUser(new UserBean());
        SpUtils.putValue("token", "t0k3n");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.getBinding().label.getVisibility());
        settings.getBinding().label.performClick();

        // Default true here, so the assertion fails unless isLogin was written as false.
        assertEquals(false, SpUtils.getValue("isLogin", true));
        assertEquals("", SpUtils.getValue("token", ""));
        assertTrue(settings.isFinishing());
    }
}
