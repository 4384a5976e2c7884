/*
 * Part of the backend stand-in (see StubServer): one HTTP request, with the query, a form body and a JSON
 * body read into one place.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    /** Host name the client asked for, without the port. */
    final String host;
    final String path;
    /** Query and form parameters. */
    final Map<String, String> params = new LinkedHashMap<>();
    /** A JSON object body, or an empty object. */
    final JsonObject body;
    /** The Authorization header (the login token), or null. */
    final String token;
    /** The backend's base address as this client reaches it, ending in "/skg/": replaces "{base}" in the data. */
    final String base;

    private Request(String method, String hostHeader, String path, JsonObject body, String token) {
        this.method = method;
        this.host = hostHeader.replaceFirst(":\\d+$", "");
        this.path = path;
        this.body = body;
        this.token = token;
        this.base = "http://" + hostHeader + "/skg/";
    }

    static Request read(HttpExchange exchange) throws IOException {
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        if (hostHeader == null) {
            hostHeader = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        Request request = new Request(exchange.getRequestMethod(), hostHeader, exchange.getRequestURI().getPath(),
                body, exchange.getRequestHeaders().getFirst("Authorization"));
        request.addParams(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            request.addParams(text);
        }
        return request;
    }

    private void addParams(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, trimmed, or "" when absent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** A string field of the JSON body, trimmed, or "". */
    String bodyString(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
