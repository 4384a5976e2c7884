/*
 * Stand-in for the app's own backend (app.network.ApiConfig.BASE_URL, a fixed address that can't be had)
 * and for the third-party APIs the app calls by host name (api.oick.cn, api.weijieyue.cn, api.vvhan.com,
 * api.guaqb.cn, interface.meiriyiwen.com, images.example, notes.example). A small working HTTP server
 * on the JDK's com.sun.net.httpserver: state in memory, content from the JSON files in stubs/server/data.
 *
 * - start(): the backend on 127.0.0.1 at a free port; baseUrl() is what ApiConfig reads from the system
 *   property "box.api.base".
 * - startHosts(): also ports 80 (http) and 443 (https, a self-signed certificate made at start-up and added
 *   to the JVM's trust store) for the third-party host names, which the JVM option
 *   -Djdk.net.hosts.file=stubs/server/hosts maps to 127.0.0.1.
 * - shared(): one JVM-wide instance (the app's classes read the base address once), started on first use.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The system property app.network.ApiConfig reads its base address from. */
    public static final String BASE_PROPERTY = "box.api.base";

    /** Host names the third-party handlers answer; the self-signed certificate names them all. */
    static final String[] THIRD_PARTY_HOSTS = {
            "api.oick.cn", "api.weijieyue.cn", "api.vvhan.com", "api.guaqb.cn", "interface.meiriyiwen.com",
            "images.example", "notes.example"};

    private static StubServer shared;

    private final Data data;
    private final BackendApi backend;
    private final ThirdPartyApi thirdParty;
    private HttpServer api;
    private HttpServer http;
    private HttpsServer https;

    public StubServer() {
        this(defaultDataDir());
    }

    public StubServer(File dataDir) {
        data = new Data(dataDir);
        backend = new BackendApi(data);
        thirdParty = new ThirdPartyApi(data);
    }

    /** stubs/server/data under the project directory (Surefire's "basedir"), or the property "box.server.data". */
    static File defaultDataDir() {
        String dir = System.getProperty("box.server.data");
        return dir != null ? new File(dir) : new File(System.getProperty("basedir", "."), "stubs/server/data");
    }

    /** The JVM-wide instance, started once and stopped when the JVM exits. It listens where "box.api.base"
     *  already points (http://127.0.0.1:PORT/skg/, e.g. set in the test JVM's options), else on a free port
     *  and then sets "box.api.base"; it serves the third-party hosts when the JVM resolves them through a
     *  hosts file (jdk.net.hosts.file). */
    public static synchronized StubServer shared() {
        if (shared == null) {
            Matcher preset = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)/skg/").matcher(System.getProperty(BASE_PROPERTY, ""));
            StubServer server = new StubServer().start(preset.matches() ? Integer.parseInt(preset.group(1)) : 0);
            if (System.getProperty("jdk.net.hosts.file") != null) {
                server.startHosts();
            }
            System.setProperty(BASE_PROPERTY, server.baseUrl());
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
            shared = server;
        }
        return shared;
    }

    /** Starts the backend on 127.0.0.1 at a free port. */
    public StubServer start() {
        return start(0);
    }

    /** Starts the backend on 127.0.0.1 at the port (0: a free one). */
    public synchronized StubServer start(int port) {
        if (api == null) {
            try {
                api = HttpServer.create(new InetSocketAddress(loopback(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + port, e);
            }
            serve(api);
        }
        return this;
    }

    /** Also listens on 127.0.0.1 ports 80 and 443 for the third-party host names (needs the right to bind
     *  them: root or CAP_NET_BIND_SERVICE). The JVM then trusts the server's self-signed certificate. */
    public synchronized StubServer startHosts() {
        if (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress(loopback(), 80), 0);
                https = HttpsServer.create(new InetSocketAddress(loopback(), 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(Tls.serverContext(THIRD_PARTY_HOSTS)));
            } catch (Exception e) {
                stopHosts();
                throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:80/443", e);
            }
            serve(http);
            serve(https);
        }
        return this;
    }

    /** The base address the app's ApiConfig.BASE_URL takes, e.g. http://127.0.0.1:40123/skg/ */
    public String baseUrl() {
        if (api == null) {
            throw new IllegalStateException("backend stand-in not started");
        }
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/skg/";
    }

    public synchronized void stop() {
        if (api != null) {
            api.stop(0);
            api = null;
        }
        stopHosts();
    }

    private void stopHosts() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    /** Forgets everything stored (accounts made, records, feedback, reports…) and reloads the data files. */
    public synchronized void reset() {
        data.reload();
        backend.reset();
        thirdParty.reset();
    }

    // ---- state the tests read ----

    // (plain java.* types, so that a test class loader other than the server's can read them)

    /** Feedback received: content, type (the contact), loginName (null when not logged in), time. */
    public synchronized List<Map<String, String>> feedback() {
        return plain(backend.feedback);
    }

    /** Crash reports received: the app's CrashtBean fields plus time. */
    public synchronized List<Map<String, String>> crashReports() {
        return plain(backend.crashReports);
    }

    /** Device records saved by android/android_save: androidId, brand, serial, loginName, time. */
    public synchronized List<Map<String, String>> devices() {
        return plain(backend.devices.values());
    }

    /** The counts kept by common/user_count_save, by name. */
    public synchronized Map<String, Integer> userCounts() {
        return Map.copyOf(backend.userCounts);
    }

    /** The last SMS code sent to the phone (any prefix), or null: the SMS outbox of the stand-in. */
    public synchronized String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    private static List<Map<String, String>> plain(Collection<JsonObject> records) {
        List<Map<String, String>> copies = new ArrayList<>();
        for (JsonObject record : records) {
            Map<String, String> copy = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                copy.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
            }
            copies.add(copy);
        }
        return copies;
    }

    // ---- dispatch ----

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = Request.read(exchange);
            synchronized (this) {
                response = route(request);
            }
        } catch (RuntimeException e) {
            response = Response.text(500, "服务器错误：" + e);
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response route(Request request) {
        if (request.path.startsWith("/skg/")) {
            return backend.handle(request, request.path.substring("/skg/".length()));
        }
        Response response = thirdParty.handle(request);
        return response != null ? response : Response.text(404, "Not Found");
    }

    private static InetAddress loopback() {
        try {
            return InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
