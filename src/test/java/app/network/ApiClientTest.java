/*
 * Runs ApiClient against StubServer, which is reset before each test so no login carries over. The
 * first assertion ties the client's base URL to the box.api.base system property, so the calls
 * below reach that server.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.util.SpUtils;
import backend.StubServer;
import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.UserData;
import com.landanex.box.entity.model.UserBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;

/** ApiClient reaches the server named by the box.api.base setting and carries the stored token. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void startServer() {
        StubServer.shared().reset();
    }

    @Test
    public void logInMapsTheAnswerAndTheStoredTokenAuthorisesLaterCalls() {
        assertTrue(ApiConfig.API_BASE_URL.startsWith(System.getProperty("box.api.base")));
        UserBean user = new UserBean();
        user.setLoginName("13800138000");
        user.setPassword("12345678");
        UserData login = ApiClient.getApi().login(user).blockingFirst();
        assertEquals(0, login.getStatus());
        assertTrue(login.getData().getToken().length() > 0);

        // Once stored under token, the value is picked up from SpUtils by the next call, which the
        // server accepts with status 0.
        SpUtils.put("token", login.getData().getToken());
        BaseData update = ApiClient.getApi().updateMemberInfo("nickName", "小智").blockingFirst();
        assertEquals(0, update.getStatus());
    }

    @Test
    public void withoutATokenTheServerRefusesAProfileChange() {
        SpUtils.put("token", "");
        try {
            // blockingFirst rethrows the server's refusal as HttpException. Any other exception
            // type skips the catch and fails the test as an error.
            ApiClient.getApi().updateMemberInfo("nickName", "小智").blockingFirst();
            fail("expected HTTP 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
