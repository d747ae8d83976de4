// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// an HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that keeps its state in memory, seeded from
// stub/backend/seed.json, and answers the app's relative endpoint paths with {state, message, data}.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;
        final int vars;
        boolean bare;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segs = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
            int n = 0;
            for (String s : segs) if (s.startsWith("{")) n++;
            this.vars = n;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int k = 0; k < segs.length; k++) {
                if (segs[k].startsWith("{")) vars.put(segs[k].substring(1, segs[k].length() - 1), path[k]);
                else if (!segs[k].equals(path[k])) return null;
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state = new State();
    private HttpServer server;
    private ExecutorService pool;

    public BackendServer() {
        Users.register(this);
        Boxes.register(this);
        Goods.register(this);
        Promos.register(this);
        Web.register(this);
        Welfare.register(this);
        Opens.register(this);
        Submit.register(this);
        Orders.register(this);
        Shell.register(this);
        Buy.register(this);
        routes.sort(Comparator.comparingInt(r -> r.vars));
    }

    /** Starts a new, independent instance on a free port of 127.0.0.1. */
    public static BackendServer start() { return new BackendServer().listen(0); }

    public synchronized BackendServer listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.createContext("/download/", ex -> Web.download(ex, state));
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    /** The last SMS code issued to tel (any sendCodeType), or null. */
    public String lastCode(String tel) {
        synchronized (state) { return state.lastCodes.get(tel); }
    }

    /** The live SMS code issued to tel for sendCodeType type, or null. */
    public String lastCode(String tel, int type) {
        synchronized (state) {
            String[] c = state.codes.get(tel + "#" + type);
            return c == null ? null : c[0];
        }
    }

    /** Signs in the user with this phone number without an SMS code and returns a valid token (null if no such user). */
    public String tokenFor(String tel) {
        synchronized (state) {
            JsonObject u = state.user("tel", tel);
            return u == null ? null : state.newToken(u);
        }
    }

    /** Registers a carrier one-click token (loginType 3, sent as thirdData) that resolves to tel; returns it. */
    public String carrierToken(String tel) {
        synchronized (state) {
            String t = "carrier_" + state.hex(8);
            State.obj(state.db, "carrierTokens").addProperty(t, tel);
            return t;
        }
    }

    /** What the stand-in keeps under key in its state (e.g. "users", "conversions"), as JSON. */
    public String stored(String key) {
        synchronized (state) { return String.valueOf(state.db.get(key)); }
    }

    /** Publishes externalVersion as the newest app version (the version record's other fields stay). */
    public void releaseVersion(String externalVersion) {
        synchronized (state) { state.db.getAsJsonObject("version").addProperty("externalVersion", externalVersion); }
    }

    /** Ends today's coupon gift: system/coupons/day has nothing to offer until the next seed. */
    public void endDayCoupons() {
        synchronized (state) { state.db.add("dayCoupons", new JsonArray()); }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer().listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    void get(String pattern, boolean auth, Handler h) { routes.add(new Route("GET", pattern, auth, h)); }
    void post(String pattern, boolean auth, Handler h) { routes.add(new Route("POST", pattern, auth, h)); }
    void delete(String pattern, boolean auth, Handler h) { routes.add(new Route("DELETE", pattern, auth, h)); }
    /** A POST answered with the handler's JSON as it is, without the envelope (bare answers, outside APIs). */
    void postBare(String pattern, Handler h) {
        post(pattern, false, h);
        routes.get(routes.size() - 1).bare = true;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.replaceAll("^/+|/+$", "");
            String[] segs = path.split("/");
            for (int k = 0; k < segs.length; k++) segs[k] = decode(segs[k]);
            Route found = null;
            Map<String, String> vars = null;
            boolean known = false;
            for (Route r : routes) {
                Map<String, String> m = r.match(segs);
                if (m == null) continue;
                known = true;
                if (r.method.equals(ex.getRequestMethod())) { found = r; vars = m; break; }
            }
            if (found == null) {
                send(ex, known ? 405 : 404, (known ? "method not allowed: " : "no such endpoint: ") + ex.getRequestMethod() + " " + raw, "text/plain");
                return;
            }
            JsonObject body = body(ex);
            Req req = new Req(state, ex.getRequestMethod(), path, ex.getRequestHeaders(), query(ex.getRequestURI().getRawQuery()),
                    body == null ? new JsonObject() : body);
            req.params.putAll(vars);
            if (found.bare) {
                Object out;
                synchronized (state) { out = found.handler.handle(req); }
                send(ex, 200, State.GSON.toJson(out), "application/json; charset=utf-8");
                return;
            }
            JsonObject env = new JsonObject();
            synchronized (state) {
                String auth = req.header("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) req.user = state.userOfToken(auth.substring(7).trim());
                int st = 1;
                String msg = "成功";
                JsonElement data = null;
                if (body == null) {
                    st = Req.ERROR;
                    msg = "请求体不是合法的 JSON";
                } else if (found.auth && req.user == null) {
                    st = 401;
                    msg = "登录已失效，请重新登录";
                } else {
                    try {
                        data = State.GSON.toJsonTree(found.handler.handle(req));
                    } catch (Req.Fail f) {
                        st = f.state;
                        msg = f.getMessage();
                    }
                }
                env.addProperty("state", st);
                env.addProperty("message", msg);
                env.add("data", data);
            }
            send(ex, 200, State.GSON.toJson(env), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "stub error: " + e, "text/plain");
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static void send(HttpExchange ex, int code, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
