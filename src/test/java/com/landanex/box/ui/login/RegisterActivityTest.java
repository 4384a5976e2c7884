/*
 * Tests registration against the reset StubServer. Account length and the password match are
 * checked synchronously on the device, while an account already taken is refused by the server. A
 * successful registration also logs in: it stores the token, the derived nickname and the
 * remembered login name, then starts MainActivity.
 */
package com.landanex.box.ui.login;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.MainActivity;
import com.landanex.box.databinding.ActivityRegisterBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering: the account is checked here and by the server, then the app logs in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void aNewAccountIsRegisteredAndLoggedIn() throws InterruptedException {
        RegisterActivity screen = register("13912345678", "secret123", "secret123");
        // Registration and the login after it are both asynchronous, so the test waits for the
        // screen to finish before reading preferences.
        until(screen::isFinishing);

        assertEquals(true, SpUtils.getValue("isLogin", false));
        assertFalse(((String) SpUtils.getValue("token", "")).isEmpty());
        // The default nickname is built from the account's last four digits: "13912345678" gives
        // "5678".
        assertEquals("用户5678", SpUtils.getValue("nickName", ""));
        assertEquals("13912345678", SpUtils.getValue("rem_login_name", ""));
        // After success the screen starts MainActivity before finishing, which Robolectric records
        // as the next started activity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortAccountOrUnequalPasswordsAreRefusedHereATakenAccountByTheServer() throws InterruptedException {
        // "1391234" has 7 characters, one short of the minimum of 8; the toast is checked at once
        // because nothing is sent.
        register("1391234", "secret123", "secret123");
        assertEquals("账号不能少于8位", ShadowToast.getTextOfLatestToast());
        register("13912345678", "secret123", "secret124");
        assertEquals("两次输入密码不一致!", ShadowToast.getTextOfLatestToast());

        // This number already exists in the stub, so only the server can refuse it, hence the
        // polling wait; the session must stay logged out.
        RegisterActivity taken = register("13800138000", "secret123", "secret123");
        until(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());
        assertEquals(false, SpUtils.getValue("isLogin", false));
    }

    /**
     * In this layout thirdEditText is the account, firstEditText the password and secondEditText
     * the confirmation; onRegisterClick is called directly with a null view.
     */
    private static RegisterActivity register(String account, String password, String confirm) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = screen.getBinding();
        b.thirdEditText.setText(account);
        b.firstEditText.setText(password);
        b.secondEditText.setText(confirm);
        screen.onRegisterClick(null);
        return screen;
    }

}
