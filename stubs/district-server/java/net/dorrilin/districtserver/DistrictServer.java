/*
 * Stand-in for the district's server (stubs/district-server): a small HTTP server on a loopback port,
 * holding the district's data from a JSON file (an object of named sections) and answering from it.
 * Each group of endpoints is a class that registers its contexts in register(); the app's REST calls
 * and the SDK stand-in's calls each have their own group.
 *
 * Start: java net.dorrilin.districtserver.DistrictServer PORT DATA.json
 * Tests: DistrictServer.start(0, data) on a free port, then url() and stop().
 */
package net.dorrilin.districtserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class DistrictServer {
    /** The district's data: top-level sections by name. Handlers read and change it under its lock. */
    public final Map<String, Object> data;
    private final HttpServer http;

    private DistrictServer(HttpServer http, Map<String, Object> data) {
        this.http = http;
        this.data = data;
    }

    public static DistrictServer start(int port, Map<String, Object> data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DistrictServer server = new DistrictServer(http, data);
        for (String group : new String[] {"net.dorrilin.districtserver.RestEndpoints", "net.dorrilin.districtserver.SdkEndpoints"}) {
            try {
                Class.forName(group).getMethod("register", DistrictServer.class, HttpServer.class).invoke(null, server, http);
            } catch (ClassNotFoundException absent) {
                // that group of endpoints is not part of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        http.start();
        return server;
    }

    public static DistrictServer start(int port, String json) throws IOException {
        return start(port, Json.parseObject(json));
    }

    /** The base address, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    @SuppressWarnings("unchecked")
    public <T> T section(String name) {
        synchronized (data) {
            return (T) data.get(name);
        }
    }

    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    public static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Sends a JSON body (null sends an empty body) with the given status. */
    public static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] out = json == null ? new byte[0] : Json.write(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        DistrictServer server = start(port, new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println("district server at " + server.url());
    }
}
