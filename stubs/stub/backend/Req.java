// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// one request as the handlers see it (path parameters, JSON body, query map, headers, the signed-in user).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import java.util.HashMap;
import java.util.Map;

final class Req {
    /** A business error: answered with HTTP 200 and {state, message, data: null}. */
    static final class Fail extends RuntimeException {
        final int state;
        Fail(int state, String message) { super(message); this.state = state; }
    }

    static final int ERROR = 0;

    final State st;
    final String method;
    final String path;
    final Headers headers;
    final Map<String, String> query;
    final Map<String, String> params = new HashMap<>();
    final JsonObject body;
    JsonObject user;

    Req(State st, String method, String path, Headers headers, Map<String, String> query, JsonObject body) {
        this.st = st;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = query;
        this.body = body;
    }

    static Fail fail(String message) { return new Fail(ERROR, message); }
    static Fail fail(int state, String message) { return new Fail(state, message); }

    /** Path parameter, then JSON body member, then query parameter. */
    JsonElement el(String k) {
        if (params.containsKey(k)) return new JsonPrimitive(params.get(k));
        JsonElement e = body.get(k);
        if (e != null && !e.isJsonNull()) return e;
        return query.containsKey(k) ? new JsonPrimitive(query.get(k)) : null;
    }

    String str(String k) {
        JsonElement e = el(k);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String need(String k, String message) {
        String v = str(k);
        if (v == null || v.trim().isEmpty()) throw fail(message);
        return v.trim();
    }

    Double dbl(String k) {
        try {
            String v = str(k);
            return v == null || v.trim().isEmpty() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数格式错误：" + k);
        }
    }

    Integer integer(String k) {
        Double v = dbl(k);
        return v == null ? null : v.intValue();
    }

    int integer(String k, int def) {
        Integer v = integer(k);
        return v == null ? def : v;
    }

    Boolean bool(String k) {
        String v = str(k);
        return v == null ? null : Boolean.valueOf("true".equalsIgnoreCase(v) || "1".equals(v));
    }

    String header(String name) { return headers.getFirst(name); }
}
