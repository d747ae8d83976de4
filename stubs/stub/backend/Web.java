// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// version check and the APK file it names, the enterprise-WeChat link and the invite share of the web pages' JS bridge.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class Web {
    private Web() {}

    static void register(BackendServer s) {
        s.get("system/version", false, r -> {
            JsonObject v = r.st.db.getAsJsonObject("version");
            String mine = r.header("version");
            if (mine != null && Promos.compareVersions(mine, s(v, "externalVersion")) >= 0) return null;
            JsonObject o = v.deepCopy();
            // The file is served by this stand-in itself (see download()).
            o.addProperty("downloadLink", "http://" + r.header("Host") + "/" + s(v, "downloadLink"));
            return o;
        });
        s.get("system/activity/linkToEnterpriseWechat", false, r -> r.st.db.getAsJsonObject("enterpriseWechat").deepCopy());
        s.get("system/activity/popularize/share", false, r -> {
            String type = r.need("shareType", "缺少分享类型");
            JsonObject p = r.st.db.getAsJsonObject("popularize");
            JsonObject o = new JsonObject();
            o.addProperty("title", s(p, "title"));
            o.addProperty("content", s(p, "content"));
            o.addProperty("shareIcon", s(p, "shareIcon"));
            String link = s(p, "link") + "?shareType=" + type;
            o.addProperty("contentLink", r.user == null ? link : link + "&inviter=" + s(r.user, "userId"));
            return o;
        });
    }

    /** GET /download/<name>: the APK of the version record when <name> is the file its downloadLink names. */
    static void download(HttpExchange ex, State st) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] bytes;
        int code;
        synchronized (st) {
            JsonObject v = st.db.getAsJsonObject("version");
            code = name.equals(s(v, "downloadLink")) ? 200 : 404;
            bytes = (code == 200 ? "APK " + s(v, "externalVersion") + " (" + s(v, "insideVersion") + ")" : "no such file: " + name)
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/vnd.android.package-archive" : "text/plain");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
