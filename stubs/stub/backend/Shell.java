// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// the app shell's own calls — the daily redraw-card activity that AppViewModel.refreshUserData receives, the
// conversion report (a bare boolean) — and, standing in for the Oppo ad API (api.ads.heytapmobi.com), its upload.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Shell {
    private Shell() {}

    static void register(BackendServer s) {
        // Once a day per user: grants the configured number of redraw cards (valid until midnight), answers the count.
        s.get("system/activity/receive/v1.7/3", true, r -> {
            JsonObject day = obj(r.user, "dailyRedraw");
            if (today().equals(s(day, "date"))) throw Req.fail("今日已领取");
            int n = i(r.st.config(), "dailyRedrawCards");
            for (int k = 0; k < n; k++) Boxes.giveRedrawCard(r, "开盒后可重新抽取一次");
            day.addProperty("date", today());
            return String.valueOf(n);
        });
        // A device's activation: kept; true only for the first activation of that device (its ids).
        s.postBare("app/conversion/delivery/android", r -> {
            String device = r.str("imei") + "|" + r.str("oaId") + "|" + r.str("androidId");
            JsonArray seen = arr(r.st.db, "conversions");
            boolean first = r.integer("eventType", 0) == 1 && !containsStr(seen, device);
            if (first) seen.add(device);
            return first;
        });
        // Oppo's upload: a signed event (1 activation, 2 registration, 7 payment) of a device; {ret: 0} when taken.
        s.postBare("api/uploadActiveData", r -> {
            String sign = r.header("signature");
            boolean ok = r.header("timestamp") != null && sign != null && sign.matches("[0-9a-f]{32}")
                    && r.str("pkg") != null && (r.str("imei") != null || r.str("ouId") != null)
                    && java.util.Arrays.asList(1, 2, 7).contains(r.integer("dataType", 0));
            if (ok) arr(r.st.db, "oppoUploads").add(r.body);
            JsonObject o = new JsonObject();
            o.addProperty("ret", ok ? 0 : 1);
            return o;
        });
    }
}
