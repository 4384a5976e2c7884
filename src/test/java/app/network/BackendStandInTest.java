package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landanex.box.entity.data.BaseData;
import com.landanex.box.entity.data.IdiomListData;
import com.landanex.box.entity.model.IdiomBean;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in answers the app's endpoints over HTTP in the shapes the app's entities read. */
public class BackendStandInTest {
    private static final Gson GSON = new Gson();
    private final OkHttpClient http = new OkHttpClient();
    private StubServer server;

    @Before
    public void startServer() {
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String call(String path, String jsonBody) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "api/" + path);
        if (jsonBody != null) {
            request.post(RequestBody.create(MediaType.get("application/json"), jsonBody));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void idiomSearchPagesAndSolitaireGoesOnFromTheLastCharacter() throws IOException {
        IdiomListData secondPage = GSON.fromJson(call("idiom/idiom_findlist?keyWord=一&pageNo=2&pageSize=20", null), IdiomListData.class);
        assertEquals(0, secondPage.getStatus());
        assertEquals(2, secondPage.getData().size());

        IdiomListData next = GSON.fromJson(call("idiom/idiom_solitaire?wordE=一心一意", null), IdiomListData.class);
        assertTrue(next.getData().size() > 0);
        for (IdiomBean idiom : next.getData()) {
            assertTrue(idiom.getValue().startsWith("意"));
        }
    }

    @Test
    public void feedbackIsKept() throws IOException {
        BaseData answer = GSON.fromJson(call("feedback/user_feedback?content=很好用&type=QQ12345", ""), BaseData.class);

        assertEquals(0, answer.getStatus());
        assertEquals("很好用", server.feedback().get(0).get("content"));
        assertEquals("QQ12345", server.feedback().get(0).get("type"));
    }

    @Test
    public void thePasswordIsResetOnlyWithTheSmsCode() throws IOException {
        String phone = "13800138000";
        assertEquals(0, GSON.fromJson(call("common/send_sms?phone=" + phone + "&prefix=forget_", null), BaseData.class).getStatus());
        String reset = "{\"loginName\":\"" + phone + "\",\"phone\":\"" + phone + "\",\"password\":\"newpass88\"";

        BaseData wrongCode = GSON.fromJson(call("member/forget_pwd", reset + ",\"code\":\"000000x\"}"), BaseData.class);
        assertEquals(1, wrongCode.getStatus());
        BaseData rightCode = GSON.fromJson(call("member/forget_pwd", reset + ",\"code\":\"" + server.lastSmsCode(phone) + "\"}"), BaseData.class);
        assertEquals(0, rightCode.getStatus());

        JsonObject login = GSON.fromJson(call("member/member_login", "{\"loginName\":\"" + phone + "\",\"password\":\"newpass88\"}"), JsonObject.class);
        assertEquals(0, login.get("status").getAsInt());
        assertTrue(login.getAsJsonObject("data").get("token").getAsString().length() > 0);
    }
}
