// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// version check, day gifts, invite links, register tips, coupons (app/discount/*) and props (app/props/*).
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Promos {
    private Promos() {}

    static void register(BackendServer s) {
        s.get("system/coupons/day", true, Promos::dayCoupons);
        s.post("system/coupons/receive", true, Promos::receiveDayCoupons);
        s.post("system/hideBoxLink", true, r -> {
            JsonObject link = new JsonObject();
            link.addProperty("code", r.need("code", "邀请码无效"));
            link.addProperty("type", r.str("type"));
            link.addProperty("dt", r.str("dt"));
            r.user.add("inviteLink", link);
            return true;
        });
        s.get("OxygenActivity/newUserRegister/tips", true, r -> {
            String reg = s(r.user, "registerTime");
            if (reg == null || daysLater(reg, 1).compareTo(now()) < 0) return null;
            JsonObject c = r.st.config();
            int coins = i(c, "registerGiftHeartCoin");
            JsonObject o = new JsonObject();
            o.addProperty("heartCoin", String.valueOf(coins));
            o.addProperty("rmb", money(coins * d(c, "heartCoinConvertToRmbRate")));
            o.addProperty("expiredTime", daysLater(reg, i(c, "registerGiftDays")));
            return o;
        });
        s.get("app/discount/{type}/list", true, Promos::coupons);
        s.post("app/discount/recommendDefault", true, r -> {
            List<JsonObject> usable = usable(r);
            return usable.isEmpty() ? null : usable.get(0);
        });
        s.post("app/discount/recommends", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : usable(r)) out.add(c);
            return out;
        });
        s.post("app/props/rollbackCards", true, Promos::props);
        s.get("app/props/detail", true, r -> {
            String id = r.need("id", "缺少道具编号");
            JsonObject c = r.integer("propsType", 0) == 4 ? find(arr(r.user, "coupons"), "id", id) : null;
            if (c != null) return couponCard(r.st, c);
            JsonObject p = find(arr(r.user, "props"), "id", id);
            if (p == null) throw Req.fail("道具不存在");
            return prop(r.st, p);
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0, q = k < y.length ? num(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static JsonArray todaysReceived(JsonObject user) {
        JsonObject day = obj(user, "dayCoupon");
        if (!today().equals(s(day, "date"))) {
            day.addProperty("date", today());
            day.add("received", new JsonArray());
        }
        return arr(day, "received");
    }

    private static Object dayCoupons(Req r) {
        JsonArray received = todaysReceived(r.user);
        JsonArray coupons = new JsonArray();
        double total = 0;
        for (JsonObject c : list(r.st.table("dayCoupons"))) {
            JsonObject o = copy(c, "id", "goodsId", "goodsName", "value");
            o.addProperty("status", containsStr(received, s(c, "id")) ? 1 : 0);
            o.addProperty("expireSpan", "今日23:59前有效");
            total += d(c, "value");
            coupons.add(o);
        }
        if (coupons.size() == 0) throw Req.fail("今日暂无优惠券");
        JsonObject out = new JsonObject();
        out.addProperty("id", "day-" + today());
        out.add("coupons", coupons);
        out.addProperty("expiration", secondsToMidnight());
        out.addProperty("totalValue", String.valueOf((long) total));
        return out;
    }

    private static Object receiveDayCoupons(Req r) {
        if (!("day-" + today()).equals(r.str("receiveId"))) throw Req.fail("活动已结束，请刷新后再试");
        JsonElement ids = r.el("ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw Req.fail("请选择要领取的优惠券");
        JsonArray received = todaysReceived(r.user);
        int added = 0;
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject c = find(r.st.table("dayCoupons"), "id", e.getAsString());
            if (c == null) throw Req.fail("优惠券不存在");
            if (containsStr(received, s(c, "id"))) continue;
            received.add(s(c, "id"));
            JsonObject mine = new JsonObject();
            mine.addProperty("id", r.st.nextId("cp"));
            mine.addProperty("name", s(c, "goodsName") + "专享券");
            mine.addProperty("value", d(c, "value"));
            mine.addProperty("minAmount", 0);
            mine.addProperty("type", 1);
            mine.addProperty("cardType", 0);
            mine.addProperty("scopeId", s(c, "goodsId"));
            mine.addProperty("expireTime", endOfToday());
            mine.addProperty("status", 1);
            mine.addProperty("description", "每日好礼，仅限" + s(c, "goodsName") + "使用");
            arr(r.user, "coupons").add(mine);
            added++;
        }
        if (added == 0) throw Req.fail("今日已领取，明天再来吧");
        return true;
    }

    /** queryType: 1 usable, 2 expired, 3 used (CouponAdapter); list tabs: 1 usable, 2 used, 3 expired, 1000 all. Unscoped: type -1 every box, -2 every goods. */
    static JsonObject coupon(State st, JsonObject c) {
        JsonObject o = copy(c, "id", "name", "value", "minAmount", "expireTime", "description", "type", "cardType", "scopeId");
        if (s(c, "scopeId") == null) o.addProperty("type", -i(c, "type"));
        o.addProperty("cover", st.img("coupon", s(c, "type") + "-" + s(c, "cardType")));
        o.addProperty("queryType", i(c, "status") == 2 ? 3 : expired(s(c, "expireTime")) ? 2 : 1);
        return o;
    }

    private static Object coupons(Req r) {
        int type = r.integer("type", 0);
        int want = type == 1 ? 1 : type == 2 ? 3 : type == 3 ? 2 : type == 1000 ? 0 : -1;
        if (want < 0) throw Req.fail("优惠券类型错误");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(arr(r.user, "coupons"))) {
            JsonObject o = coupon(r.st, c);
            if (want == 0 || i(o, "queryType") == want) out.add(o);
        }
        out.sort(want == 1 ? byStr("expireTime") : byStr("expireTime").reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : out) a.add(o);
        return a;
    }

    /** Usable coupons for the order in the request, best first. */
    private static List<JsonObject> usable(Req r) {
        int type = r.integer("type", 0);
        String goodsId = r.need("goodsId", "缺少商品编号");
        int num = Math.max(1, r.integer("goodsNum", 1));
        int cardType = r.integer("cardType", 0);
        double amount;
        if (type == 1) {
            JsonObject b = r.st.needBox(goodsId);
            int tier = r.integer("boxBuyType", 0);
            JsonObject offer = tier == 0 && num == 1 ? Boxes.offer(r.user, goodsId) : null;
            amount = offer != null ? d(offer, "price") : tier == 1 ? d(b, "fivePrice") : tier == 2 ? d(b, "tenPrice") : tier == 3 ? d(b, "threePrice") : d(b, "price") * num;
        } else if (type == 2) {
            amount = d(r.st.needGoods(goodsId), "marketPrice") * num;
        } else {
            throw Req.fail("优惠券类型错误");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list(arr(r.user, "coupons"))) {
            JsonObject o = coupon(r.st, c);
            String scope = s(c, "scopeId");
            if (i(o, "queryType") != 1 || i(c, "type") != type || i(c, "cardType") != cardType) continue;
            if (scope != null && !scope.equals(goodsId)) continue;
            if (d(c, "minAmount") > amount + 1e-9 || (cardType == 0 && d(c, "value") > amount)) continue;
            out.add(o);
        }
        out.sort(byNum("value").reversed());
        return out;
    }

    /** Props as PropsDetailActivity reads them: cardType 7 redo card, 6 regret card; scopeId is the box it is limited to. */
    static JsonObject prop(State st, JsonObject p) {
        JsonObject o = copy(p, "id", "name", "scope", "expiredTime", "description", "status", "propsType", "boxId");
        boolean expired = expired(s(p, "expiredTime"));
        o.addProperty("coverImg", st.img("props", s(p, "propsType")));
        o.addProperty("goodsId", "");
        o.addProperty("isExpired", expired);
        if (expired && i(p, "status") == 1) o.addProperty("status", 3);
        o.addProperty("value", 0.0);
        o.addProperty("type", 1);
        o.addProperty("scopeId", s(p, "boxId"));
        o.addProperty("cardType", i(p, "propsType") == 1 ? 6 : 7);
        return o;
    }

    /** A coupon shown on the card detail screen: a goods-link card (cardType 4) leading to its scope. */
    private static JsonObject couponCard(State st, JsonObject c) {
        JsonObject o = coupon(st, c);
        o.addProperty("coverImg", s(o, "cover"));
        o.addProperty("scope", s(c, "description"));
        o.addProperty("expiredTime", s(c, "expireTime"));
        o.addProperty("isExpired", expired(s(c, "expireTime")));
        o.addProperty("goodsId", "");
        o.addProperty("propsType", 4);
        o.add("boxId", null);
        o.addProperty("cardType", 4);
        o.addProperty("status", i(o, "queryType"));
        return o;
    }

    private static Object props(Req r) {
        int propsType = r.integer("propsType", 0);
        Integer query = r.integer("queryType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(arr(r.user, "props"))) {
            if (propsType != 0 && i(p, "propsType") != propsType) continue;
            boolean usable = i(p, "status") == 1 && !expired(s(p, "expiredTime"));
            if (query != null && query == 1 && !usable) continue;
            if (query != null && query == 2 && i(p, "status") != 2) continue;
            if (query != null && query == 3 && (usable || i(p, "status") == 2)) continue;
            out.add(prop(r.st, p));
        }
        out.sort(byStr("expiredTime"));
        return page(out, r);
    }
}
