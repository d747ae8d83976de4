// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// welfare activities, share content, grabbing popularity, continuous-open points, gift codes and the daily online gift.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Welfare {
    private Welfare() {}

    static void register(BackendServer s) {
        s.get("system/activitys", false, r -> r.st.table("activities").deepCopy());
        s.post("system/share", true, Welfare::share);
        s.post("OxygenActivity/pickPoint/{unionId}", true, Welfare::pick);
        s.get("OxygenActivity/bbgsOPoints", true, Welfare::continuousPoints);
        s.get("app/gifCode/use/{code}", true, Welfare::useGiftCode);
        s.get("system/activity/dailyonline", true, Welfare::dailyOnline);
        s.get("OxygenActivity/privilege/award", true, Welfare::privilegeAward);
    }

    /** What today's chosen privilege gave, told once (null before a choice or once told). */
    private static Object privilegeAward(Req r) {
        JsonObject chosen = obj(r.user, "privilege");
        if (!today().equals(s(chosen, "date")) || b(chosen, "awardShown")) return null;
        chosen.addProperty("awardShown", true);
        int key = i(chosen, "key");
        JsonObject o = new JsonObject();
        o.addProperty("type", key == 1 ? 1 : key == 3 ? 2 : 3);
        o.addProperty("hearCoin", key == 2 ? String.valueOf(i(r.st.config(), "privilegeHeartCoin")) : null);
        o.addProperty("expireTime", endOfToday());
        String card = null;
        for (JsonObject p : list(arr(r.user, "props"))) if (key == 3 && endOfToday().equals(s(p, "expiredTime"))) card = s(p, "id");
        o.addProperty("porpId", card);
        o.add("boxs", null);
        return o;
    }

    private static Object share(Req r) {
        String type = r.need("shareType", "缺少分享类型");
        JsonObject c = find(r.st.table("shares"), "shareType", type);
        if (c == null) throw Req.fail("分享内容不存在");
        JsonObject o = c.deepCopy();
        o.addProperty("link", s(c, "link") + "?inviter=" + s(r.user, "userId"));
        o.addProperty("receivedCount", arr(r.user, "invitees").size());
        return o;
    }

    /** Takes popularity from a ranked user once a day, while the day's picks last. */
    private static Object pick(Req r) {
        String from = r.need("unionId", "缺少用户");
        JsonObject target = find(r.st.table("users"), "userId", from);
        if (target == null || target == r.user) throw Req.fail("不能收取该用户的人气");
        if (Boxes.picksLeft(r.st, r.user) <= 0) throw Req.fail("今日收取次数已用完");
        JsonObject picks = obj(r.user, "picks");
        if (!today().equals(s(picks, "date"))) {
            picks.addProperty("date", today());
            picks.add("from", new JsonArray());
        }
        if (containsStr(arr(picks, "from"), from)) throw Req.fail("今日已收取过该用户的人气");
        int gained = Math.min(i(target, "oPoint"), i(r.st.config(), "pickPoint"));
        if (gained <= 0) throw Req.fail("该用户暂无人气");
        arr(picks, "from").add(from);
        target.addProperty("oPoint", i(target, "oPoint") - gained);
        r.user.addProperty("oPoint", i(r.user, "oPoint") + gained);
        JsonObject best = null;
        for (JsonObject rec : list(r.st.table("openRecords"))) {
            if (!from.equals(s(rec, "userId"))) continue;
            if (best == null || d(r.st.goods(s(rec, "goodsId")), "marketPrice") > d(r.st.goods(s(best, "goodsId")), "marketPrice")) best = rec;
        }
        JsonObject box = best == null ? list(r.st.table("boxes")).get(0) : r.st.box(s(best, "boxId"));
        JsonObject goods = best == null ? Boxes.boxGoods(r.st, box).get(0) : r.st.goods(s(best, "goodsId"));
        JsonObject o = new JsonObject();
        o.addProperty("oPoint", String.valueOf(gained));
        o.addProperty("heartCoin", String.valueOf(i(r.user, "hertCoin")));
        o.addProperty("boxId", s(box, "id"));
        o.addProperty("boxName", s(box, "boxName"));
        o.addProperty("boxImg", r.st.img("box", s(box, "id")));
        o.addProperty("goodsName", s(goods, "goodsName"));
        o.addProperty("goodsImg", r.st.img("goods", s(goods, "id")));
        o.addProperty("goodsPrice", d(goods, "marketPrice"));
        o.addProperty("isRunOutOf", Boxes.picksLeft(r.st, r.user) == 0);
        return o;
    }

    /** This week's box openings of the user (Opens' open orders), each box worth the configured points. */
    private static Object continuousPoints(Req r) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        String begin = new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()) + " 00:00:00";
        String end = daysLater(begin, 7);
        int each = i(r.st.config(), "openPoint");
        JsonArray items = new JsonArray();
        for (JsonObject rec : list(arr(r.user, "openOrders"))) {
            String t = s(rec, "time");
            if (t.compareTo(begin) < 0 || t.compareTo(end) >= 0) continue;
            JsonObject it = new JsonObject();
            it.addProperty("value", each * Math.max(1, i(rec, "count")));
            it.addProperty("description", s(r.st.box(s(rec, "boxId")), "boxName"));
            it.addProperty("extension", "开盒");
            it.addProperty("createTime", t);
            items.add(it);
        }
        JsonObject o = new JsonObject();
        o.addProperty("beginTime", begin);
        o.addProperty("endTime", end);
        o.add("items", items);
        return o;
    }

    /** A gift code is redeemed once: its cards go into the user's props. */
    private static Object useGiftCode(Req r) {
        JsonObject code = find(r.st.table("giftCodes"), "code", r.need("code", "请输入兑换码"));
        if (code == null) throw Req.fail("兑换码无效");
        if (s(code, "usedBy") != null) throw Req.fail("兑换码已被使用");
        code.addProperty("usedBy", s(r.user, "userId"));
        return grant(r, arr(code, "gifts"));
    }

    /** The online gift is given once a day. */
    private static Object dailyOnline(Req r) {
        JsonObject online = obj(r.user, "dailyOnline");
        if (today().equals(s(online, "date"))) throw Req.fail("今日在线礼包已领取");
        online.addProperty("date", today());
        return grant(r, r.st.table("onlineGifts"));
    }

    private static JsonArray grant(Req r, JsonArray gifts) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list(gifts)) {
            JsonObject card = copy(g, "propsType", "name", "scope", "description");
            String id = r.st.nextId("pp");
            card.addProperty("id", id);
            card.add("boxId", null);
            card.addProperty("expiredTime", daysLater(now(), i(g, "days")));
            card.addProperty("status", 1);
            arr(r.user, "props").add(card);
            JsonObject o = new JsonObject();
            o.addProperty("giftId", id);
            o.addProperty("giftName", s(g, "name"));
            o.addProperty("giftType", i(g, "giftType"));
            o.addProperty("giftCover", r.st.img("props", String.valueOf(i(g, "propsType"))));
            o.addProperty("count", 1);
            o.addProperty("isActivityBox", false);
            out.add(o);
        }
        return out;
    }
}
