/*
 * Part of the backend stand-in (see StubServer): one HTTP answer.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

final class Response {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int code;
    final String contentType;
    final byte[] body;

    Response(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    /** JSON, with "{base}" in the data replaced by the backend's address as the client reaches it. */
    static Response json(Request request, int code, JsonElement json) {
        String text = GSON.toJson(json).replace("{base}", request.base);
        return new Response(code, "application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Response json(Request request, JsonElement json) {
        return json(request, 200, json);
    }

    static Response text(int code, String text) {
        return new Response(code, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Response html(Request request, String html) {
        return new Response(200, "text/html;charset=utf-8", html.replace("{base}", request.base).getBytes(StandardCharsets.UTF_8));
    }
}
