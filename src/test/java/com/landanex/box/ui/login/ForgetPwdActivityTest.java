/*
 * Drives the forgotten-password screen under Robolectric against the shared StubServer. The first
 * test requests an SMS code, is refused with a made-up code, then succeeds with the code the stub
 * recorded, and finally proves the new password by logging in through ApiClient. The second test
 * shows that the password length is checked on the device, before anything is sent.
 */
package com.landanex.box.ui.login;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.network.ApiClient;
import backend.StubServer;
import com.landanex.box.databinding.ActivityForgetPwdBinding;
import com.landanex.box.entity.model.UserBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset only with the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private static final String PHONE = "13800138000";
    /**
     * Kept so the test can read back the code the stub issued for PHONE.
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.shared();
        // The stub is shared between tests, so it is reset first; otherwise a code stored by an
        // earlier test could satisfy the wait below.
        server.reset();
    }

    @Test
    public void thePasswordIsResetWithTheSmsCodeOnly() throws InterruptedException {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding b = screen.getBinding();
        // The binding is wired so that the phone number goes into passwordInput and the code
        // request is triggered by submitButton.
        b.passwordInput.setText(PHONE);
        b.submitButton.performClick();
        // The request runs in the background, so the test polls until the stub holds a code for
        // this number, then waits for the button to turn disabled.
        until(() -> server.lastSmsCode(PHONE) != null);
        until(() -> !b.submitButton.isEnabled());

        // In this screen codeInput carries the new password and phoneInput carries the SMS code.
        b.codeInput.setText("newpass88");
        b.phoneInput.setText("000000x");
        screen.onResetPwdClick(null);
        until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Now phoneInput carries the code the stub really issued, so the same call must succeed
        // and close the screen.
        b.phoneInput.setText(server.lastSmsCode(PHONE));
        screen.onResetPwdClick(null);
        until(screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        UserBean user = new UserBean();
        user.setLoginName(PHONE);
        user.setPassword("newpass88");
        // A status of 0 from a login with the new password shows the server stored it.
        assertEquals(0, ApiClient.getApi().login(user).blockingFirst().getStatus());
    }

    @Test
    public void aShortNewPasswordIsRefusedHere() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding b = screen.getBinding();
        b.passwordInput.setText(PHONE);
        b.phoneInput.setText("123456");
        // "short" has 5 characters, under the minimum of 8, so the refusal comes before any server
        // call.
        b.codeInput.setText("short");

        screen.onResetPwdClick(null);

        // No wait is needed because the toast is shown synchronously by the local check.
        assertEquals("密码不能少于8位", ShadowToast.getTextOfLatestToast());
    }
}
