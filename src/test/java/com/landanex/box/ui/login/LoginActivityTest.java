/*
 * Exercises the login screen against the reset StubServer. A wrong password must leave the screen
 * open and the isLogin flag unset, while the right one must close it and store the account's
 * nickname from the server reply. A blank field is refused locally, before any request is made.
 */
package com.landanex.box.ui.login;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.databinding.ActivityLoginBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in: the server checks the password; only the right one opens a session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void startServer() {
        // Clears accounts and sessions left in the shared stub by other tests.
        StubServer.shared().reset();
    }

    @Test
    public void aWrongPasswordIsRefusedTheRightOneLogsIn() throws InterruptedException {
        LoginActivity wrong = login("13800138000", "wrongpass");
        // The reply arrives in the background, so the test polls for the refusal toast instead of
        // reading it at once.
        until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals(false, SpUtils.getValue("isLogin", false));

        LoginActivity right = login("13800138000", "12345678");
        until(right::isFinishing);
        // isLogin and nickName are written only after a successful reply; "12345678" is the
        // password the stub accepts for this number.
        assertEquals(true, SpUtils.getValue("isLogin", false));
        assertEquals("小智", SpUtils.getValue("nickName", ""));
    }

    @Test
    public void anEmptyFieldIsNotSent() {
        // A password of two spaces is treated as empty, so the input is trimmed before the check;
        // the toast is read with no wait because no request is sent.
        login("13800138000", "  ");
        assertEquals("手机号码或密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a fresh activity for each attempt and taps loginButton without waiting, so callers
     * must poll for whatever the background reply changes.
     */
    private static LoginActivity login(String phone, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = screen.getBinding();
        b.phoneInput.setText(phone);
        b.passwordInput.setText(password);
        b.loginButton.performClick();
        return screen;
    }
}
