// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// opening owned boxes (goods drawn by the level rates), redraw and regret cards, and the goods of an open.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class Opens {
    private Opens() {}

    static void register(BackendServer s) {
        s.get("box/{boxId}/open/{num}/v1.0.6", true, r -> {
            JsonObject box = r.st.needBox(r.need("boxId", "缺少盲盒编号"));
            return open(r, box, count(r), null);
        });
        s.get("box/{boxId}/open/{num}/virtual/v1.0.6", false, r -> {
            JsonObject box = r.st.needBox(r.need("boxId", "缺少盲盒编号"));
            JsonArray datas = new JsonArray();
            for (int k = 0; k < count(r); k++) datas.add(draw(r.st, box));
            return result(r, box, null, datas, 0);
        });
        s.get("box/open/{orderNo}/v1.0.6", true, r -> {
            JsonObject order = find(arr(r.user, "boxOrders"), "orderNo", r.need("orderNo", "缺少订单号"));
            if (order == null) throw Req.fail("订单不存在");
            if (b(order, "opened")) throw Req.fail("该订单已开盒");
            JsonObject box = r.st.needBox(s(order, "boxId"));
            int n = Math.max(1, i(order, "count"));
            JsonObject out = open(r, box, n, s(order, "orderNo"));
            order.addProperty("opened", true);
            return out;
        });
        s.post("box/box/repumping", true, Opens::redraw);
        s.post("box/box/cancelboxrepumping", true, r -> {
            record(r).addProperty("redrawClosed", true);
            return true;
        });
        s.post("app/props/redoBoxs", true, r -> {
            JsonObject card = card(r, r.str("redoCardId"), null, 2);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : records(r)) {
                if (redrawable(rec) && inScope(card, s(rec, "boxId"))) out.add(redrawItem(r, rec));
            }
            return page(out, r);
        });
        s.post("app/props/rollbackOrders", true, r -> {
            String id = r.str("rollbackId");
            JsonObject card = id == null || id.isEmpty() ? card(r, id, null, 1) : find(arr(r.user, "props"), "id", id);
            if (card == null) throw Req.fail("没有可用的后悔卡");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : records(r)) if (inScope(card, s(rec, "boxId"))) out.add(regretItem(r.st, rec));
            return page(out, r);
        });
        s.post("app/props/useback", true, r -> {
            JsonObject card = card(r, r.need("memberPropId", "缺少后悔卡"), null, 1);
            JsonObject rec = find(arr(r.user, "openOrders"), "id", r.need("boxOrderId", "缺少订单号"));
            if (rec == null) throw Req.fail("订单不存在");
            if (i(rec, "status") != 7 || !inScope(card, s(rec, "boxId"))) throw Req.fail("该订单不能使用后悔卡");
            card.addProperty("status", 2);
            rec.addProperty("status", 5);
            JsonObject jump = new JsonObject();
            jump.addProperty("ghId", "gh_hnxy_regret");
            jump.addProperty("appletPath", "pages/regret/index?orderId=" + s(rec, "id") + "&propId=" + s(card, "id"));
            return jump;
        });
        s.post("app/order/V7/openGoods", true, r -> {
            JsonObject rec = find(arr(r.user, "openOrders"), "id", r.need("orderId", "缺少订单号"));
            if (rec == null) throw Req.fail("订单不存在");
            JsonArray only = r.body.has("uniqueIds") && r.body.get("uniqueIds").isJsonArray() ? r.body.getAsJsonArray("uniqueIds") : null;
            JsonArray out = new JsonArray();
            for (JsonElement id : arr(rec, "items")) {
                if (only != null && only.size() > 0 && !containsStr(only, id.getAsString())) continue;
                JsonObject g = find(arr(r.user, "myGoods"), "id", id.getAsString());
                if (g != null) out.add(g);
            }
            return out;
        });
    }

    private static int count(Req r) {
        int n = r.integer("num", 1);
        if (n < 1 || n > 10) throw Req.fail("开盒数量错误");
        return n;
    }

    /** Takes n owned boxes (state 1005 when too few), draws n goods into the user's goods and records the open. */
    private static JsonObject open(Req r, JsonObject box, int n, String orderNo) {
        String boxId = s(box, "id");
        JsonObject owned = obj(r.user, "ownedBoxes");
        if (i(owned, boxId) < n) throw Req.fail(1005, "盒柜中没有该盲盒，请先购买");
        owned.addProperty(boxId, i(owned, boxId) - n);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", r.st.nextId("OB"));
        rec.addProperty("boxId", boxId);
        rec.addProperty("boxOrderNo", orderNo);
        rec.addProperty("count", n);
        rec.addProperty("payAmount", money(d(box, "price") * n));
        rec.addProperty("status", 7);
        rec.addProperty("time", now());
        JsonArray items = new JsonArray();
        JsonArray datas = new JsonArray();
        for (int k = 0; k < n; k++) {
            JsonObject g = draw(r.st, box);
            keep(r, rec, g);
            items.add(s(g, "id"));
            datas.add(g);
        }
        rec.add("items", items);
        arr(r.user, "openOrders").add(rec);
        return result(r, box, rec, datas, 1);
    }

    private static Object redraw(Req r) {
        JsonObject rec = record(r);
        if (!redrawable(rec)) throw Req.fail("该开盒结果不能再重抽");
        JsonObject box = r.st.needBox(s(rec, "boxId"));
        JsonObject card = card(r, r.str("propId"), s(box, "id"), 2);
        JsonArray items = arr(rec, "items");
        String old = items.get(items.size() - 1).getAsString();
        JsonArray mine = arr(r.user, "myGoods");
        for (int k = mine.size() - 1; k >= 0; k--) if (old.equals(s(mine.get(k).getAsJsonObject(), "id"))) mine.remove(k);
        JsonObject g = draw(r.st, box);
        keep(r, rec, g);
        items.set(items.size() - 1, g.get("id"));
        card.addProperty("status", 2);
        rec.addProperty("redrawn", true);
        JsonArray datas = new JsonArray();
        datas.add(g);
        return result(r, box, rec, datas, 0);
    }

    private static JsonObject record(Req r) {
        JsonObject rec = find(arr(r.user, "openOrders"), "id", r.need("dataId", "缺少开盒记录"));
        if (rec == null || !s(rec, "boxId").equals(r.str("boxId"))) throw Req.fail("开盒记录不存在");
        return rec;
    }

    private static boolean redrawable(JsonObject rec) {
        return !b(rec, "redrawn") && !b(rec, "redrawClosed") && i(rec, "status") == 7;
    }

    /** The user's usable card of propsType: the one named by id, else the first whose scope takes boxId. */
    private static JsonObject card(Req r, String id, String boxId, int propsType) {
        for (JsonObject p : list(arr(r.user, "props"))) {
            if (i(p, "propsType") != propsType || i(p, "status") != 1 || expired(s(p, "expiredTime"))) continue;
            if (id != null && !id.isEmpty() ? id.equals(s(p, "id")) : inScope(p, boxId)) return p;
        }
        throw Req.fail(propsType == 2 ? "没有可用的重抽卡" : "没有可用的后悔卡");
    }

    private static boolean inScope(JsonObject card, String boxId) {
        return s(card, "boxId") == null || boxId == null || s(card, "boxId").equals(boxId);
    }

    /** One goods of the box: a level by its rate, then one of its goods; the randomness is seeded from the state. */
    static JsonObject draw(State st, JsonObject box) {
        JsonObject seq = obj(st.db, "_draws");
        int n = i(seq, "n") + 1;
        seq.addProperty("n", n);
        Random random = new Random(31L * n + (st.config().has("drawSeed") ? i(st.config(), "drawSeed") : 7));
        List<JsonObject> levels = list(arr(box, "levels"));
        double sum = 0;
        for (JsonObject l : levels) sum += d(l, "rate");
        double pick = random.nextDouble() * sum;
        JsonObject level = levels.get(levels.size() - 1);
        for (JsonObject l : levels) {
            pick -= d(l, "rate");
            if (pick < 0) { level = l; break; }
        }
        JsonArray ids = arr(level, "goods");
        JsonObject g = Goods.brief(st, st.needGoods(ids.get(random.nextInt(ids.size())).getAsString()));
        g.addProperty("id", st.nextId("U"));
        g.addProperty("starNum", i(level, "star"));
        g.addProperty("levelName", s(level, "name"));
        g.addProperty("levelCover", st.img("level", s(level, "star")));
        g.addProperty("redPacketTag", "");
        return g;
    }

    /** Puts the drawn goods into the user's goods (MyGoods shape), id = the goods' unique id. */
    private static void keep(Req r, JsonObject rec, JsonObject g) {
        JsonObject m = Buy.myGoods(g.get("id"), g.get("goodsId"), g);
        m.add("packageId", rec.get("id"));
        m.addProperty("boxId", s(rec, "boxId"));
        arr(r.user, "myGoods").add(m);
    }

    private static JsonObject result(Req r, JsonObject box, JsonObject rec, JsonArray datas, int operType) {
        String boxId = s(box, "id");
        int left = r.user == null ? 0 : i(obj(r.user, "ownedBoxes"), boxId);
        JsonObject o = new JsonObject();
        o.addProperty("operType", rec != null && operType == 1 && Boxes.redoCards(r.user, boxId) > 0 ? 1 : 0);
        o.addProperty("boxId", boxId);
        o.addProperty("dataId", rec == null ? null : s(rec, "id"));
        o.addProperty("boxBuff", 0.0);
        o.addProperty("boxOrderNo", rec == null ? null : s(rec, "boxOrderNo"));
        o.addProperty("isAgain", left > 0 ? 1 : 0);
        o.addProperty("repumpingTag", left > 0 ? 1 : 0);
        o.add("openDatas", datas);
        return o;
    }

    private static List<JsonObject> records(Req r) {
        List<JsonObject> all = list(arr(r.user, "openOrders"));
        all.sort(byStr("time").reversed());
        return all;
    }

    private static JsonObject head(State st, JsonObject rec) {
        JsonObject box = st.needBox(s(rec, "boxId"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", s(rec, "id"));
        o.addProperty("boxId", s(box, "id"));
        o.addProperty("boxCover", st.img("box", s(box, "id")));
        o.addProperty("boxName", s(box, "boxName"));
        o.addProperty("count", i(rec, "count"));
        o.addProperty("openCount", arr(rec, "items").size());
        o.addProperty("payType", 0);
        return o;
    }

    private static JsonObject redrawItem(Req r, JsonObject rec) {
        JsonObject o = head(r.st, rec);
        JsonArray items = arr(rec, "items");
        String last = items.get(items.size() - 1).getAsString();
        JsonObject g = find(arr(r.user, "myGoods"), "id", last);
        o.addProperty("packageId", s(rec, "id"));
        o.addProperty("uniqueId", last);
        o.addProperty("openCover", s(g, "goodsImg"));
        o.addProperty("marketPrice", d(g, "rmbPrice"));
        o.addProperty("platformPrice", d(g, "platformPrice"));
        o.addProperty("queryOpenType", 1);
        o.add("uniqueIds", items.deepCopy());
        return o;
    }

    private static JsonObject regretItem(State st, JsonObject rec) {
        JsonObject o = head(st, rec);
        o.addProperty("payAmount", d(rec, "payAmount"));
        o.addProperty("openGoodsImg", st.img("box", s(rec, "boxId")));
        o.addProperty("status", i(rec, "status"));
        return o;
    }
}
