// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// the app shell's own calls — the daily redraw-card activity that AppViewModel.refreshUserData receives.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonObject;

final class Shell {
    private Shell() {}

    static void register(BackendServer s) {
        // Once a day per user: grants the configured number of redraw cards (valid until midnight), answers the count.
        s.get("system/activity/receive/v1.7/3", true, r -> {
            JsonObject day = obj(r.user, "dailyRedraw");
            if (today().equals(s(day, "date"))) throw Req.fail("今日已领取");
            int n = i(r.st.config(), "dailyRedrawCards");
            for (int k = 0; k < n; k++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", r.st.nextId("pp"));
                p.addProperty("propsType", 2);
                p.addProperty("name", "重抽卡");
                p.add("boxId", null);
                p.addProperty("scope", "全部盲盒");
                p.addProperty("description", "开盒后可重新抽取一次");
                p.addProperty("expiredTime", endOfToday());
                p.addProperty("status", 1);
                arr(r.user, "props").add(p);
            }
            day.addProperty("date", today());
            return String.valueOf(n);
        });
    }
}
