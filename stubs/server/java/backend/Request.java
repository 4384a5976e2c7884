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
    /** The body as sent, and its content type, for multipart uploads. */
    private byte[] raw = new byte[0];
    private String contentType = "";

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
        request.raw = bytes;
        request.contentType = contentType;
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

    /** A multipart/form-data part by its field name: its file name (or "") and its bytes; null when absent. */
    Map.Entry<String, byte[]> part(String name) {
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(raw, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) {
                int fileAt = headers.indexOf("filename=\"");
                String fileName = fileAt < 0 ? "" : headers.substring(fileAt + 10, headers.indexOf('"', fileAt + 10));
                // the part's bytes end before the CRLF that precedes the next delimiter
                return Map.entry(fileName, java.util.Arrays.copyOfRange(raw, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }
}
