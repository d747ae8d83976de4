// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// the in-memory state seeded from stub/backend/seed.json, plus small JSON helpers shared by the handlers.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole store as one Gson tree read from the class-path seed when constructed
 * (IllegalStateException if it is absent), plus in-memory maps of login tokens to user ids, of
 * verification codes keyed "tel#type" with their expiry, and of each phone's last code. Lookups
 * scan a table linearly, and arr and obj add an empty array or object in place when a key is
 * absent or of another type, so reads can change db. A code is six digits and lives five minutes;
 * checkCode drops an expired code when it is checked, and drops a matching code only when consume
 * is true. nextId keeps a counter per prefix under "_seq", starting at 1001. page slices 1-based
 * with index and size floored at 1: 25 items with size 10 on page 3 gives items 20 to 24 and
 * totalPage 3. Times are local "yyyy-MM-dd HH:mm:ss" strings, which expired compares as text.
 */
final class State {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    State() {
        InputStream in = State.class.getClassLoader().getResourceAsStream("stub/backend/seed.json");
        if (in == null) throw new IllegalStateException("stub/backend/seed.json not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray table(String name) { return arr(db, name); }
    JsonObject config() { return db.getAsJsonObject("config"); }

    JsonObject user(String key, String value) { return value == null ? null : find(table("users"), key, value); }
    JsonObject box(String id) { return find(table("boxes"), "id", id); }
    JsonObject goods(String id) { return find(table("goods"), "id", id); }

    JsonObject needBox(String id) {
        JsonObject b = box(id);
        if (b == null) throw Req.fail("盲盒不存在或已下架");
        return b;
    }

    JsonObject needGoods(String id) {
        JsonObject g = goods(id);
        if (g == null) throw Req.fail("商品不存在或已下架");
        return g;
    }

    String newToken(JsonObject user) {
        String t = hex(24);
        tokens.put(t, s(user, "userId"));
        return t;
    }

    JsonObject userOfToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : user("userId", id);
    }

    void dropTokens(String userId) {
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(userId)) it.remove();
        }
    }

    String issueCode(String tel, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        lastCodes.put(tel, code);
        return code;
    }

    /** True when code is the live code issued for tel and type; consume makes it single-use. */
    boolean checkCode(String tel, int type, String code, boolean consume) {
        String[] c = codes.get(tel + "#" + type);
        if (c == null || code == null || !c[0].equals(code.trim())) return false;
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) { codes.remove(tel + "#" + type); return false; }
        if (consume) codes.remove(tel + "#" + type);
        return true;
    }

    void needCode(String tel, int type, String code, boolean consume) {
        if (code == null || code.trim().isEmpty()) throw Req.fail("请输入验证码");
        if (!checkCode(tel, type, code, consume)) throw Req.fail("验证码错误或已过期");
    }

    String nextId(String prefix) {
        JsonObject seq = db.has("_seq") ? db.getAsJsonObject("_seq") : new JsonObject();
        db.add("_seq", seq);
        int n = seq.has(prefix) ? seq.get(prefix).getAsInt() + 1 : 1001;
        seq.addProperty(prefix, n);
        return prefix + n;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String img(String kind, String id) { return s(config(), "imgHost") + kind + "/" + id + ".png"; }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { e = new JsonArray(); o.add(k, e); }
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) { e = new JsonObject(); o.add(k, e); }
        return e.getAsJsonObject();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(s(o, key))) return o;
        }
        return null;
    }

    static boolean containsStr(JsonArray a, String v) {
        for (JsonElement e : a) if (!e.isJsonNull() && e.getAsString().equals(v)) return true;
        return false;
    }

    static void removeStr(JsonArray a, String v) {
        for (int k = a.size() - 1; k >= 0; k--) if (!a.get(k).isJsonNull() && a.get(k).getAsString().equals(v)) a.remove(k);
    }

    static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        return o;
    }

    static Comparator<JsonObject> byNum(String k) { return Comparator.comparingDouble(o -> d(o, k)); }
    static Comparator<JsonObject> byStr(String k) { return Comparator.comparing(o -> s(o, k) == null ? "" : s(o, k)); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    /** Pager {items, pageIndex, pageSize, total, totalPage} over all, using the request's pageIndex (1-based) and pageSize. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int index = Math.max(1, r.integer("pageIndex", 1));
        int size = Math.max(1, r.integer("pageSize", 10));
        JsonArray items = new JsonArray();
        for (int k = (index - 1) * size; k < all.size() && k < index * size; k++) items.add(all.get(k));
        JsonObject p = new JsonObject();
        p.add("items", items);
        p.addProperty("pageIndex", index);
        p.addProperty("pageSize", size);
        p.addProperty("total", all.size());
        p.addProperty("totalPage", (all.size() + size - 1) / size);
        return p;
    }

    static String now() { return fmt(new Date()); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String fmt(Date d) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d); }

    static String daysLater(String time, int days) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
            c.add(Calendar.DAY_OF_MONTH, days);
            return fmt(c.getTime());
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    static String endOfToday() { return today() + " 23:59:59"; }

    static long secondsToMidnight() {
        Calendar c = Calendar.getInstance();
        long nowMs = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return (c.getTimeInMillis() - nowMs) / 1000;
    }

    static boolean expired(String time) { return time != null && !time.isEmpty() && time.compareTo(now()) < 0; }
}
