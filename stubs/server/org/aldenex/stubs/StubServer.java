// Stand-in for every backend host the app calls (see README.md): one HTTP server on
// 127.0.0.1 (port: system property aldenex.stub.port, default 8765). A request for
// https://host/path arrives as /host/path (org.aldenex.data.remote.Backend), the church API as
// /church/... . It works on the data files in stubs/server/data (system property
// aldenex.stub.data) and on what the app sends: filters, pages, looks up by id, and stores posts.
package org.aldenex.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String PORT_PROPERTY = "aldenex.stub.port";
    public static final String DATA_PROPERTY = "aldenex.stub.data";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Donations donations;
    private final Church church;
    private final Others others;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.donations = new Donations(store);
        this.church = new Church(store);
        this.others = new Others(store);
    }

    /**
     * Starts a server with a fresh copy of the data files, on the configured port, or else on a free
     * one that the app's backend setting is then pointed at (so test runs on one machine don't meet);
     * a later start in the same run takes that port again.
     */
    public static StubServer start() throws IOException {
        String backend = System.getProperty(org.aldenex.data.remote.Backend.PROPERTY);
        int port = Integer.getInteger(PORT_PROPERTY,
                backend == null ? 0 : java.net.URI.create(backend).getPort());
        Path data = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, new Store(data, "http://127.0.0.1:" + http.getAddress().getPort()));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        if (port == 0) {
            System.setProperty(org.aldenex.data.remote.Backend.PROPERTY, server.baseUrl());
        }
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty(PORT_PROPERTY, System.getProperty(PORT_PROPERTY, "8765"));
        StubServer server = start();
        System.out.println("Stub backend listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return store.base;
    }

    /** What the app has posted to one collection so far (payments, reports, contacts, comments...). */
    public List<Map<String, Object>> recorded(String collection) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.all(collection)) {
            out.add(GSON.<Map<String, Object>>fromJson(e, Map.class));
        }
        return out;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = Req.of(exchange);
            switch (req.host()) {
                case "api.donations.example":
                case "api.stripe.com":
                case "registry.example":
                    reply = donations.handle(req);
                    // EndPoint's relative paths (api/podcasts/, api/country, api/province/...) are the
                    // church API's, whichever base URL its Retrofit is given.
                    if (reply == null && req.host().equals("api.donations.example")) reply = church.handle(req);
                    break;
                case "church":
                    reply = church.handle(req);
                    break;
                default:
                    reply = others.handle(req);
            }
            if (reply == null) reply = Reply.error(404, "Not found: " + req.method + " " + req.rawPath);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: method, the path split into segments (host first), query, body, headers. */
    static final class Req {
        final String method;
        final String rawPath;
        final List<String> path;
        final Map<String, List<String>> query;
        final byte[] body;
        final String contentType;
        final String authorization;
        final String remoteAddress;

        private Req(String method, String rawPath, Map<String, List<String>> query, byte[] body,
                    String contentType, String authorization, String remoteAddress) {
            this.method = method;
            this.rawPath = rawPath;
            List<String> segments = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            }
            this.path = segments;
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
            this.authorization = authorization;
            this.remoteAddress = remoteAddress;
        }

        static Req of(HttpExchange ex) throws IOException {
            Map<String, List<String>> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            return new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), query, body,
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRemoteAddress().getAddress().getHostAddress());
        }

        static Map<String, List<String>> parseForm(String raw) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return map;
        }

        String host() {
            return path.isEmpty() ? "" : path.get(0);
        }

        /** The path after the host, joined with '/'. */
        String rest() {
            return String.join("/", path.subList(Math.min(1, path.size()), path.size()));
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qAll(String name) {
            List<String> values = query.get(name);
            return values == null ? List.of() : values;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double qDouble(String name, double fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        boolean is(String method, String... rest) {
            return this.method.equals(method) && path.size() == rest.length + 1
                    && matches(path.subList(1, path.size()), Arrays.asList(rest));
        }

        private static boolean matches(List<String> actual, List<String> pattern) {
            for (int i = 0; i < pattern.size(); i++) {
                if (!pattern.get(i).equals("*") && !pattern.get(i).equals(actual.get(i))) return false;
            }
            return true;
        }

        /** Segment i after the host. */
        String seg(int i) {
            return path.get(i + 1);
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(Object value) {
            return json(200, value);
        }

        static Reply empty(int status) {
            return new Reply(status, "application/json; charset=utf-8", new byte[0]);
        }

        /**
         * Every error here, for any host, is a JSON object with one errorMessage field. Stripe's
         * API instead puts its errors in an "error" object with fields such as message and type.
         */
        static Reply error(int status, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errorMessage", message);
            return json(status, body);
        }
    }
}
