// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// blind boxes, their levels and goods, open records, rankings, hidden gift boxes and daily privileges.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Boxes {
    private Boxes() {}

    static void register(BackendServer s) {
        s.get("box/all", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : sorted(r.st, byNum("sort"))) if (b(b, "home")) out.add(info(r, b));
            return out;
        });
        s.get("box/types", false, r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> types = list(r.st.table("boxTypes"));
            types.sort(byNum("sort"));
            for (JsonObject t : types) out.add(copy(t, "id", "name"));
            return out;
        });
        s.post("box/pages", false, Boxes::pages);
        s.get("box/winRate", false, r -> levels(r.st, r.st.needBox(r.need("boxId", "缺少盲盒编号"))));
        s.get("box/userCount", false, r -> {
            JsonObject info = info(r, r.st.needBox(r.need("boxId", "缺少盲盒编号")));
            info.add("levels", levels(r.st, r.st.box(s(info, "id"))));
            return info;
        });
        s.post("box/goodsDetail", false, Boxes::goodsDetail);
        s.get("box/moreBox", false, r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> all = sorted(r.st, byNum("sales").reversed());
            for (int k = 0; k < all.size() && k < 4; k++) out.add(info(r, all.get(k)));
            return out;
        });
        s.post("box/openrecord", false, Boxes::openRecords);
        s.get("box/hiddenGiftBoxs", true, Boxes::hidden);
        s.get("OxygenActivity/oPoints", false, Boxes::myPopularity);
        s.get("OxygenActivity/boxRank", false, Boxes::boxRank);
        s.get("OxygenActivity/kingRank", false, Boxes::kingRank);
        s.get("OxygenActivity/privilege/list", true, Boxes::privileges);
        s.post("OxygenActivity/privilege/{type}", true, Boxes::choosePrivilege);
    }

    static List<JsonObject> sorted(State st, Comparator<JsonObject> order) {
        List<JsonObject> all = list(st.table("boxes"));
        all.sort(order);
        return all;
    }

    static List<JsonObject> boxGoods(State st, JsonObject box) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list(arr(box, "levels"))) for (JsonElement id : arr(l, "goods")) out.add(st.goods(id.getAsString()));
        return out;
    }

    static int redoCards(JsonObject user, String boxId) {
        int n = 0;
        if (user == null) return 0;
        for (JsonObject p : list(arr(user, "props"))) {
            String scope = s(p, "boxId");
            if (i(p, "propsType") == 2 && i(p, "status") == 1 && !expired(s(p, "expiredTime")) && (scope == null || scope.equals(boxId))) n++;
        }
        return n;
    }

    /** BoxInfo as the app reads it; total and redoCardCount belong to the signed-in user. */
    static JsonObject info(Req r, JsonObject b) {
        State st = r.st;
        String id = s(b, "id");
        JsonObject o = copy(b, "boxName", "price", "threePrice", "fivePrice", "tenPrice", "originalPrice", "hotPoint", "describe");
        o.addProperty("id", id);
        o.addProperty("boxId", id);
        o.addProperty("boxCoverImg", st.img("box", id));
        o.addProperty("animatedImg", st.img("box-anim", id));
        o.addProperty("thumbnailImg", st.img("box-thumb", id));
        o.addProperty("thumbnail", st.img("box-thumb", id));
        o.addProperty("tagImg", s(b, "hotPoint").isEmpty() ? "" : st.img("tag", id));
        List<JsonObject> goods = boxGoods(st, b);
        double min = Double.MAX_VALUE, max = 0;
        JsonArray covers = new JsonArray();
        for (JsonObject g : goods) {
            min = Math.min(min, d(g, "marketPrice"));
            max = Math.max(max, d(g, "marketPrice"));
        }
        for (JsonElement gid : arr(arr(b, "levels").get(0).getAsJsonObject(), "goods")) covers.add(st.img("goods", gid.getAsString()));
        o.addProperty("minPrice", goods.isEmpty() ? 0 : min);
        o.addProperty("maxPrice", max);
        o.add("boxCoverImgs", covers);
        o.addProperty("count", goods.size());
        o.addProperty("defaultWinRate", d(arr(b, "levels").get(0).getAsJsonObject(), "rate"));
        JsonObject owned = r.user == null ? null : obj(r.user, "ownedBoxes");
        o.addProperty("total", owned == null ? 0 : i(owned, id));
        o.addProperty("redoCardCount", redoCards(r.user, id));
        boolean giftOpen = r.user == null || !b(r.user, "newUserGiftUsed");
        o.add("newUserGiftBoxPrice", giftOpen ? b.get("newUserGiftBoxPrice") : null);
        // while the gift is open the single box sells at the new-user price; the single price is the box's own
        if (giftOpen && d(b, "newUserGiftBoxPrice") > 0) o.add("price", b.get("newUserGiftBoxPrice"));
        o.add("newUserGiftBoxSinglePrice", giftOpen ? b.get("price") : null);
        Integer countDown = null;
        if (r.user != null && giftOpen) {
            String end = daysLater(s(r.user, "registerTime"), i(st.config(), "newUserGiftDays"));
            countDown = (int) Math.max(0, secondsBetween(now(), end));
        }
        o.addProperty("countDownSeconds", countDown);
        o.addProperty("additional", "");
        return o;
    }

    static long secondsBetween(String from, String to) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static JsonArray levels(State st, JsonObject box) {
        JsonArray out = new JsonArray();
        for (JsonObject l : list(arr(box, "levels"))) out.add(level(st, l));
        return out;
    }

    static JsonObject level(State st, JsonObject l) {
        JsonObject o = copy(l, "id", "name", "rate");
        String star = s(l, "star");
        o.addProperty("levelName", s(l, "name"));
        o.addProperty("openRate", d(l, "rate"));
        o.addProperty("starNum", i(l, "star"));
        o.addProperty("coverImg", st.img("level", star));
        o.addProperty("icon", st.img("level-icon", star));
        o.addProperty("focusIcon", st.img("level-icon-focus", star));
        return o;
    }

    private static Object pages(Req r) {
        String type = r.str("typeId");
        Double min = r.dbl("minPrice"), max = r.dbl("maxPrice");
        if (min != null && max != null && min > max) throw Req.fail("最低价不能高于最高价");
        String sort = r.str("sortType");
        Comparator<JsonObject> order = "1".equals(sort) ? byNum("price")
                : "2".equals(sort) ? byNum("price").reversed()
                : "3".equals(sort) ? byNum("sales").reversed()
                : byNum("sort");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : sorted(r.st, order)) {
            if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(s(b, "typeId"))) continue;
            if (min != null && d(b, "price") < min) continue;
            if (max != null && d(b, "price") > max) continue;
            out.add(info(r, b));
        }
        return page(out, r);
    }

    private static Object goodsDetail(Req r) {
        JsonObject box = r.st.needBox(r.need("boxId", "缺少盲盒编号"));
        String levelId = r.str("levelId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list(arr(box, "levels"))) {
            if (levelId != null && !levelId.isEmpty() && !levelId.equals(s(l, "id"))) continue;
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement gid : arr(l, "goods")) {
                JsonObject g = Goods.brief(r.st, r.st.goods(gid.getAsString()));
                g.addProperty("levelId", s(l, "id"));
                g.addProperty("levelName", s(l, "name"));
                g.addProperty("levelCover", r.st.img("level", s(l, "star")));
                g.addProperty("starNum", i(l, "star"));
                goods.add(g);
            }
            goods.sort(byNum("marketPrice").reversed());
            out.addAll(goods);
        }
        return page(out, r);
    }

    private static Object openRecords(Req r) {
        List<JsonObject> records = list(r.st.table("openRecords"));
        records.sort(byStr("time").reversed());
        JsonArray opens = new JsonArray();
        for (int k = 0; k < records.size() && k < 20; k++) {
            JsonObject rec = records.get(k);
            JsonObject g = r.st.goods(s(rec, "goodsId"));
            JsonObject b = r.st.box(s(rec, "boxId"));
            JsonObject u = r.st.user("userId", s(rec, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("boxId", s(b, "id"));
            o.addProperty("goodsId", s(g, "id"));
            o.addProperty("goodsName", s(g, "goodsName"));
            o.addProperty("goodsImg", r.st.img("goods", s(g, "id")));
            o.addProperty("userId", s(rec, "userId"));
            o.addProperty("userName", u == null ? "已注销用户" : s(u, "nickName"));
            o.addProperty("headImg", u == null ? r.st.img("head", "default") : s(u, "headImg"));
            o.addProperty("marketPrice", d(g, "marketPrice"));
            o.addProperty("singlePrice", d(b, "price"));
            opens.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("lastTime", records.isEmpty() ? now() : s(records.get(0), "time"));
        out.add("boxOpens", opens);
        return out;
    }

    private static Object hidden(Req r) {
        Integer status = r.integer("status");
        JsonArray out = new JsonArray();
        for (JsonObject h : list(arr(r.user, "hiddenBoxes"))) {
            if (status != null && i(h, "status") != status) continue;
            JsonObject b = r.st.box(s(h, "boxId"));
            if (b == null) continue;
            JsonObject o = copy(h, "key", "boxId", "desc", "price");
            o.addProperty("image", r.st.img("hidden", s(h, "key")));
            o.addProperty("boxCoverImg", r.st.img("box", s(b, "id")));
            o.addProperty("boxName", s(b, "boxName"));
            out.add(o);
        }
        return out;
    }

    /** The user's open hidden-box offer (status 0) for a box, or null. */
    static JsonObject offer(JsonObject user, String boxId) {
        for (JsonObject h : list(arr(user, "hiddenBoxes")))
            if (i(h, "status") == 0 && boxId.equals(s(h, "boxId"))) return h;
        return null;
    }

    static int picksLeft(State st, JsonObject user) {
        JsonObject picks = obj(user, "picks");
        int used = today().equals(s(picks, "date")) ? arr(picks, "from").size() : 0;
        return Math.max(0, i(st.config(), "dailyPicks") - used);
    }

    private static Object myPopularity(Req r) {
        int full = i(r.st.config(), "fullPoint");
        int point = r.user == null ? 0 : i(r.user, "oPoint");
        JsonObject o = new JsonObject();
        o.addProperty("surplusCount", r.user == null ? 0 : picksLeft(r.st, r.user));
        o.addProperty("point", point);
        o.addProperty("rate", money(Math.min(1.0, point / (double) full)));
        o.addProperty("fullPoint", String.valueOf(full));
        return o;
    }

    private static Object boxRank(Req r) {
        JsonArray out = new JsonArray();
        int rank = 0;
        for (JsonObject b : sorted(r.st, byNum("sales").reversed())) {
            JsonObject o = new JsonObject();
            o.addProperty("unionId", "box-" + s(b, "id"));
            o.addProperty("rank", String.valueOf(++rank));
            o.addProperty("boxId", s(b, "id"));
            o.addProperty("boxName", s(b, "boxName"));
            o.addProperty("boxImg", r.st.img("box", s(b, "id")));
            o.addProperty("boxPrice", d(b, "price"));
            o.addProperty("point", String.valueOf(i(b, "sales") * 10));
            o.addProperty("buyCount", i(b, "sales"));
            out.add(o);
        }
        return out;
    }

    private static Object kingRank(Req r) {
        List<JsonObject> users = list(r.st.table("users"));
        users.sort(byNum("oPoint").reversed());
        JsonArray out = new JsonArray();
        int rank = 0;
        for (JsonObject u : users) {
            JsonObject best = null;
            int count = 0;
            for (JsonObject rec : list(r.st.table("openRecords"))) {
                if (!s(u, "userId").equals(s(rec, "userId"))) continue;
                count++;
                if (best == null || d(r.st.goods(s(rec, "goodsId")), "marketPrice") > d(r.st.goods(s(best, "goodsId")), "marketPrice")) best = rec;
            }
            JsonObject b = best == null ? null : r.st.box(s(best, "boxId"));
            JsonObject g = best == null ? null : r.st.goods(s(best, "goodsId"));
            JsonObject o = new JsonObject();
            o.addProperty("unionId", s(u, "userId"));
            o.addProperty("rank", String.valueOf(++rank));
            o.addProperty("userName", s(u, "nickName"));
            o.addProperty("userHeadImg", s(u, "headImg"));
            o.addProperty("point", String.valueOf(i(u, "oPoint")));
            o.addProperty("buyCount", count);
            o.addProperty("boxId", s(b, "id"));
            o.addProperty("boxName", s(b, "boxName"));
            o.addProperty("boxPrice", d(b, "price"));
            o.addProperty("goodsName", s(g, "goodsName"));
            o.addProperty("goodsImg", g == null ? null : r.st.img("goods", s(g, "id")));
            o.addProperty("goodsPrice", d(g, "marketPrice"));
            boolean picked = r.user != null && today().equals(s(obj(r.user, "picks"), "date"))
                    && containsStr(arr(obj(r.user, "picks"), "from"), s(u, "userId"));
            o.addProperty("canPick", r.user != null && r.user != u && i(u, "oPoint") > 0 && !picked && picksLeft(r.st, r.user) > 0);
            out.add(o);
        }
        return out;
    }

    private static Object privileges(Req r) {
        JsonObject chosen = obj(r.user, "privilege");
        boolean todays = today().equals(s(chosen, "date"));
        JsonArray out = new JsonArray();
        for (JsonObject p : list(r.st.table("privileges"))) {
            JsonObject o = copy(p, "key", "title", "description", "name", "image");
            o.addProperty("expiredTime", endOfToday());
            o.addProperty("isSelected", todays && i(chosen, "key") == i(p, "key"));
            out.add(o);
        }
        return out;
    }

    private static Object choosePrivilege(Req r) {
        JsonObject p = find(r.st.table("privileges"), "key", r.str("type"));
        if (p == null) throw Req.fail("特权不存在");
        JsonObject chosen = obj(r.user, "privilege");
        if (today().equals(s(chosen, "date"))) throw Req.fail("今日已选择特权，明天再来吧");
        chosen.addProperty("date", today());
        chosen.addProperty("key", i(p, "key"));
        if (i(p, "key") == 3) giveRedrawCard(r, "每日特权赠送，当日有效");
        return true;
    }

    /** A redraw card for all boxes, valid until the end of today, into the user's props. */
    static void giveRedrawCard(Req r, String description) {
        JsonObject card = new JsonObject();
        card.addProperty("id", r.st.nextId("pp"));
        card.addProperty("propsType", 2);
        card.addProperty("name", "重抽卡");
        card.add("boxId", null);
        card.addProperty("scope", "全部盲盒");
        card.addProperty("description", description);
        card.addProperty("expiredTime", endOfToday());
        card.addProperty("status", 1);
        arr(r.user, "props").add(card);
    }
}
