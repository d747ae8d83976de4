// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// the user's orders (list, detail, cancel, delete, receive, pay time and pay data, mini-program path, shipment trail) and the
// boxes and goods the user holds (mine/boxs, mine/goods, give, withdraw a gift, sell back to the platform).
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Orders {
    private Orders() {}

    /** Order statuses: 1 unpaid, 2 paid (to ship), 3 cancelled, 6 shipped, 7 received. */
    static final int UNPAID = 1, PAID = 2, CANCELLED = 3, SHIPPED = 6, RECEIVED = 7;
    /** Holding statuses: 1 held, 2 being given; 4 picked up (shipped), 5 sold (history). */
    static final int HELD = 1, GIVING = 2, PICKED = 4, SOLD = 5;

    static void register(BackendServer server) {
        Routes s = new Routes(server);
        s.post("app/order/list", true, r -> {
            int filter = r.integer("orderStatus", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(r)) {
                if (filter != 0 && i(o, "status") != filter) continue;
                out.add(view(r.st, o));
            }
            return page(out, r);
        });
        s.post("app/order/detail", true, r -> view(r.st, order(r)));
        s.post("app/order/cancel", true, r -> {
            JsonObject o = order(r);
            if (i(o, "status") != UNPAID) throw Req.fail("订单状态已变更，无法取消");
            o.addProperty("status", CANCELLED);
            return true;
        });
        s.post("app/order/delete", true, r -> {
            JsonObject o = order(r);
            int st = i(o, "status");
            if (st != CANCELLED && st != 4 && st != RECEIVED && st != 8) throw Req.fail("当前订单不能删除");
            o.addProperty("deleted", true);
            return true;
        });
        s.post("app/order/received", true, r -> {
            JsonObject o = order(r);
            if (i(o, "status") != SHIPPED) throw Req.fail("订单尚未发货");
            o.addProperty("status", RECEIVED);
            JsonObject step = new JsonObject();
            step.addProperty("time", now());
            step.addProperty("context", "已签收，签收人：" + nz(s(o, "userName")));
            arr(obj(o, "express"), "items").add(step);
            return true;
        });
        s.post("app/order/surplusTime", true, r -> surplus(r.st, order(r)));
        s.post("app/order/getWxAppletPath", true, r -> {
            JsonObject o = order(r);
            if (i(o, "status") != UNPAID && i(o, "status") != 5) throw Req.fail("订单无需支付");
            JsonObject w = new JsonObject();
            w.addProperty("ghId", "gh_hnxy_pay");
            w.addProperty("appletPath", "pages/pay/index?orderNo=" + s(o, "orderId"));
            return w;
        });
        s.post("app/order/expressInfo", true, r -> {
            JsonObject o = order(r);
            JsonObject e = o.has("express") ? o.getAsJsonObject("express") : null;
            if (e == null || i(o, "status") < SHIPPED) throw Req.fail("暂无物流信息");
            JsonObject l = copy(o, "userName", "phoneNumber", "area", "detaileAddress");
            l.addProperty("state", i(o, "status") == RECEIVED ? "已签收" : "运输中");
            l.addProperty("expressName", s(e, "expressName"));
            l.addProperty("expressNo", s(e, "expressNo"));
            List<JsonObject> steps = list(arr(e, "items"));
            Collections.reverse(steps);
            JsonArray items = new JsonArray();
            for (JsonObject step : steps) items.add(step);
            l.add("expressItems", items);
            return l;
        });
        s.post("pay/orderpay/v1.09", true, r -> {
            JsonObject o = order(r, r.need("orderNo", "缺少订单编号"));
            if (surplus(r.st, o) <= 0) throw Req.fail("订单已超时或无需支付");
            JsonObject type = find(r.st.table("payTypes"), "id", r.need("id", "请选择支付方式"));
            if (type == null || !String.valueOf(s(type, "payId")).equals(r.str("payId"))) throw Req.fail("支付方式不可用");
            o.addProperty("payType", 0);
            o.addProperty("paymentType", i(type, "paymentType"));
            JsonObject data = new JsonObject();
            data.add("ghId", type.get("ghId"));
            data.addProperty("payData", "stub-pay:" + s(o, "orderId"));
            data.addProperty("paymentType", i(type, "paymentType"));
            return data;
        });
        s.post("mine/boxs", true, r -> page(boxes(r, r.integer("level1Type", 1), r.integer("level2Type", 0)), r));
        s.post("mine/goods", true, r -> page(goods(r, r.integer("level1Type", 1), r.integer("level2Type", 0)), r));
        s.get("mine/hasFreeFreightTip", true, r -> {
            for (JsonObject g : list(arr(r.user, "myGoods"))) if (i(g, "status") == HELD && i(g, "count") > 0) return true;
            return false;
        });
        s.post("mine/give", true, Orders::give);
        s.post("mine/cancelgive", true, Orders::cancelGive);
        s.post("box/packsell", true, Orders::sell);
    }

    /** Registers each handler behind the one-time seeding of this part's state. */
    private static final class Routes {
        final BackendServer server;

        Routes(BackendServer server) { this.server = server; }

        void get(String pattern, boolean auth, BackendServer.Handler h) { server.get(pattern, auth, seeded(h)); }
        void post(String pattern, boolean auth, BackendServer.Handler h) { server.post(pattern, auth, seeded(h)); }

        private static BackendServer.Handler seeded(BackendServer.Handler h) {
            return r -> {
                seed(r.st);
                return h.handle(r);
            };
        }
    }

    /** Seed orders join their users' order lists once (unpaid ones start their pay window then); seed goods go to users holding none. */
    static void seed(State st) {
        if (b(st.db, "_ordersSeeded")) return;
        st.db.addProperty("_ordersSeeded", true);
        for (JsonObject o : list(arr(st.db, "seedOrders"))) {
            if (o.get("createTime") == null || o.get("createTime").isJsonNull()) o.addProperty("createTime", now());
            JsonObject u = st.user("userId", s(o, "userId"));
            if (u != null) arr(u, "orders").add(o);
        }
        JsonObject holdings = obj(st.db, "holdings");
        for (String userId : holdings.keySet()) {
            JsonObject u = st.user("userId", userId);
            JsonObject h = holdings.getAsJsonObject(userId);
            if (u == null) continue;
            JsonObject owned = obj(u, "ownedBoxes");
            JsonObject boxes = obj(h, "ownedBoxes");
            for (String boxId : boxes.keySet()) owned.addProperty(boxId, i(owned, boxId) + i(boxes, boxId));
            if (arr(u, "myGoods").size() > 0) continue;
            for (JsonObject g : list(arr(h, "myGoods"))) arr(u, "myGoods").add(goodsItem(st, g));
        }
    }

    private static String nz(String v) { return v == null ? "" : v; }

    private static List<JsonObject> mine(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(r.st.table("orders")))
            if (s(r.user, "userId").equals(s(o, "userId")) && !b(o, "deleted")) out.add(o);
        for (JsonObject o : list(arr(r.user, "orders"))) if (!b(o, "deleted")) out.add(o);
        out.sort(byStr("createTime").reversed());
        return out;
    }

    private static JsonObject order(Req r) { return order(r, r.need("orderId", "缺少订单编号")); }

    /** The caller's order (the shared order table or the user's own list) named by its id or its order number. */
    private static JsonObject order(Req r, String id) {
        for (JsonObject o : mine(r)) if (id.equals(s(o, "id")) || id.equals(s(o, "orderId"))) return o;
        throw Req.fail("订单不存在");
    }

    private static long surplus(State st, JsonObject o) {
        if (i(o, "status") != UNPAID) return 0;
        long left = i(st.config(), "boxOrderAutoCancelTimeOut") - Boxes.secondsBetween(s(o, "createTime"), now());
        return Math.max(0, left);
    }

    static JsonObject view(State st, JsonObject o) {
        JsonObject v = copy(o, "id", "orderId", "orderType", "status", "createTime", "payFinishTime", "totalAmount",
                "payAmount", "goodsNum", "payType", "userRemarks", "discountAmount", "discountName", "userName",
                "phoneNumber", "area", "detaileAddress", "accountFormat", "accountValue", "skuTitle", "diffAmount", "swapGoodsDetail");
        boolean box = i(o, "orderType") == 0;
        String goodsId = box ? s(o, "boxId") : s(o, "goodsId");
        JsonObject item = box ? st.box(goodsId) : st.goods(goodsId);
        v.addProperty("goodsId", goodsId);
        v.addProperty("goodsName", item == null ? "" : s(item, box ? "boxName" : "goodsName"));
        v.addProperty("goodsDefaultImg", st.img(box ? "box" : "goods", goodsId));
        v.addProperty("goodsItemType", box ? 0 : i(item, "goodsItemType"));
        v.addProperty("marketPrice", box ? d(item, "price") : d(item, "marketPrice"));
        v.addProperty("platformPrice", box ? money(d(item, "price") * 100) : d(item, "platformPrice"));
        v.addProperty("freightAmount", d(o, "freightAmount"));
        v.addProperty("goodsStatus", item == null ? 0 : 1);
        v.addProperty("canPay", i(o, "status") == UNPAID);
        v.addProperty("surplusPayTime", surplus(st, o));
        return v;
    }

    // ---- holdings ----

    /** A goods holding in the MyGoods shape, from a goods id and count (seed) or a copy of another holding. */
    private static JsonObject goodsItem(State st, JsonObject src) {
        JsonObject g = st.goods(s(src, "goodsId"));
        JsonObject m = src.deepCopy();
        if (!m.has("id")) m.addProperty("id", st.nextId("MG"));
        if (!m.has("status")) m.addProperty("status", HELD);
        if (!m.has("count")) m.addProperty("count", 1);
        if (g != null) {
            m.add("goodsName", g.get("goodsName"));
            m.addProperty("goodsImg", st.img("goods", s(g, "id")));
            m.add("rmbPrice", g.get("marketPrice"));
            m.add("platformPrice", g.get("platformPrice"));
        }
        if (!m.has("packageId")) m.add("packageId", m.get("id"));
        return m;
    }

    private static JsonObject buttons(boolean send, boolean revocation, boolean sell, boolean extract, boolean cancel,
                                      boolean pay, boolean open) {
        JsonObject bt = new JsonObject();
        bt.addProperty("send", send);
        bt.addProperty("revocation", revocation);
        bt.addProperty("convertibility", sell);
        bt.addProperty("extract", extract);
        bt.addProperty("cancel", cancel);
        bt.addProperty("pay", pay);
        bt.addProperty("open", open);
        bt.addProperty("isSwap", extract);
        return bt;
    }

    private static JsonObject boxRow(State st, String boxId, int count, int status) {
        JsonObject b = st.box(boxId);
        JsonObject o = new JsonObject();
        o.addProperty("uniqueId", boxId + "#" + status);
        o.addProperty("boxId", boxId);
        o.addProperty("boxName", b == null ? "" : s(b, "boxName"));
        o.addProperty("boxImg", st.img("box", boxId));
        o.addProperty("thumbnailImg", st.img("box", boxId));
        o.addProperty("rmbPrice", d(b, "price"));
        o.addProperty("platformPrice", money(d(b, "price") * 100));
        o.addProperty("count", count);
        o.addProperty("status", status);
        o.addProperty("attach", "");
        o.addProperty("isShelf", b == null ? 0 : 1);
        o.addProperty("isShow", 1);
        return o;
    }

    /** level1Type 1: what the user holds now (2 any other: history); level2Type filters (0 all). */
    private static List<JsonObject> boxes(Req r, int level1, int level2) {
        List<JsonObject> out = new ArrayList<>();
        if (level1 == 1) {
            JsonObject owned = obj(r.user, "ownedBoxes");
            if (level2 == 0 || level2 == 1)
                for (String boxId : owned.keySet()) {
                    if (i(owned, boxId) <= 0) continue;
                    JsonObject o = boxRow(r.st, boxId, i(owned, boxId), HELD);
                    o.add("buttons", buttons(true, false, true, false, false, false, true));
                    out.add(o);
                }
            if (level2 == 0 || level2 == 2)
                for (JsonObject gift : list(arr(r.user, "boxGifts"))) {
                    if (i(gift, "status") != GIVING) continue;
                    JsonObject o = boxRow(r.st, s(gift, "boxId"), i(gift, "count"), GIVING);
                    o.addProperty("uniqueId", s(gift, "id"));
                    o.addProperty("sendExpiredTime", s(gift, "sendExpiredTime"));
                    o.add("buttons", buttons(false, true, false, false, false, false, false));
                    out.add(o);
                }
            if (level2 == 0 || level2 == 3)
                for (JsonObject ord : mine(r)) {
                    if (i(ord, "orderType") != 0 || i(ord, "status") != UNPAID) continue;
                    JsonObject o = boxRow(r.st, s(ord, "boxId"), i(ord, "goodsNum"), 4);
                    o.addProperty("uniqueId", s(ord, "orderId"));
                    o.addProperty("surplusTime", surplus(r.st, ord) / 60 + "分钟");
                    JsonObject unpaid = new JsonObject();
                    unpaid.addProperty("orderId", s(ord, "orderId"));
                    unpaid.addProperty("amount", d(ord, "payAmount"));
                    unpaid.addProperty("orderType", 0);
                    o.add("unpaidOrderInfo", unpaid);
                    o.add("buttons", buttons(false, false, false, false, true, true, false));
                    out.add(o);
                }
        } else {
            if (level2 == 0 || level2 == 5)
                for (JsonObject rec : list(arr(r.user, "openOrders"))) {
                    JsonObject o = boxRow(r.st, s(rec, "boxId"), i(rec, "count"), 0);
                    o.addProperty("uniqueId", s(rec, "id"));
                    JsonArray receives = new JsonArray();
                    JsonObject got = new JsonObject();
                    got.addProperty("receiveType", 1);
                    got.addProperty("boxOrderId", s(rec, "id"));
                    got.addProperty("orderType", 0);
                    double amount = 0, balance = 0;
                    for (JsonObject g : list(arr(r.user, "myGoods"))) {
                        if (!containsStr(arr(rec, "items"), s(g, "id"))) continue;
                        if (!got.has("name")) {
                            got.add("name", g.get("goodsName"));
                            got.add("img", g.get("goodsImg"));
                        }
                        amount += d(g, "rmbPrice");
                        balance += d(g, "platformPrice");
                    }
                    got.addProperty("amount", money(amount));
                    got.addProperty("balance", money(balance));
                    receives.add(got);
                    o.add("receives", receives);
                    out.add(o);
                }
            if (level2 == 0 || level2 == 6 || level2 == 7)
                for (JsonObject h : list(arr(r.user, "boxHistory"))) {
                    if (level2 != 0 && level2 != i(h, "kind")) continue;
                    JsonObject o = boxRow(r.st, s(h, "boxId"), i(h, "count"), i(h, "kind") == 7 ? 6 : 3);
                    o.addProperty("uniqueId", s(h, "id"));
                    out.add(o);
                }
        }
        return out;
    }

    /** level1Type 1: held (level2Type 1) and being given (2); otherwise history: picked up (5), sold (7). */
    private static List<JsonObject> goods(Req r, int level1, int level2) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(arr(r.user, "myGoods"))) {
            int st = i(g, "status");
            if (i(g, "count") <= 0) continue;
            boolean current = st == HELD || st == GIVING;
            if (current != (level1 == 1)) continue;
            int kind = st == SOLD ? 7 : st == PICKED ? 5 : st;
            if (level2 != 0 && level2 != kind) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("isShelf", 1);
            o.add("buttons", st == HELD ? buttons(true, false, true, true, false, false, false)
                    : buttons(false, st == GIVING, false, false, false, false, false));
            out.add(o);
        }
        return out;
    }

    /** The held goods entry (status 1) for goodsId, the given package first; n must not exceed its count. */
    static JsonObject heldGoods(Req r, String goodsId, String packageId, int n) {
        JsonObject any = null;
        for (JsonObject g : list(arr(r.user, "myGoods"))) {
            if (i(g, "status") != HELD || !goodsId.equals(s(g, "goodsId")) || i(g, "count") < n) continue;
            if (packageId == null || packageId.equals(s(g, "packageId"))) return g;
            if (any == null) any = g;
        }
        if (any == null) throw Req.fail("物品数量不足");
        return any;
    }

    private static int count(Req r, String key) {
        int n = r.integer(key, 1);
        if (n < 1) throw Req.fail("数量错误");
        return n;
    }

    private static void takeBoxes(Req r, String boxId, int n) {
        r.st.needBox(boxId);
        JsonObject owned = obj(r.user, "ownedBoxes");
        if (i(owned, boxId) < n) throw Req.fail("盒柜中盲盒数量不足");
        owned.addProperty(boxId, i(owned, boxId) - n);
    }

    /** Moves n of a held goods entry into a new entry with the given status and returns it. */
    static JsonObject split(Req r, JsonObject held, int n, int status) {
        held.addProperty("count", i(held, "count") - n);
        JsonObject part = held.deepCopy();
        part.addProperty("id", r.st.nextId("MG"));
        part.addProperty("count", n);
        part.addProperty("status", status);
        arr(r.user, "myGoods").add(part);
        return part;
    }

    private static Object give(Req r) {
        int packType = r.integer("packType", 2);
        String id = r.need("goodsId", "缺少物品编号");
        int n = count(r, "giveNum");
        String expire = daysLater(now(), 1);
        String giftId = r.st.nextId("GV");
        String name;
        String img;
        if (packType == 1) {
            takeBoxes(r, id, n);
            JsonObject gift = new JsonObject();
            gift.addProperty("id", giftId);
            gift.addProperty("boxId", id);
            gift.addProperty("count", n);
            gift.addProperty("status", GIVING);
            gift.addProperty("sendExpiredTime", expire);
            arr(r.user, "boxGifts").add(gift);
            name = s(r.st.box(id), "boxName");
            img = r.st.img("box", id);
        } else {
            JsonObject part = split(r, heldGoods(r, id, r.str("packageId"), n), n, GIVING);
            part.addProperty("sendExpiredTime", expire);
            part.addProperty("giftId", giftId);
            name = s(part, "goodsName");
            img = s(part, "goodsImg");
        }
        JsonObject data = new JsonObject();
        data.addProperty("rootUrl", s(r.st.config(), "imgHost"));
        data.addProperty("otherId", giftId);
        data.addProperty("giveUrl", s(r.st.config(), "imgHost") + "gift/" + giftId);
        data.addProperty("imageUrl", img);
        data.addProperty("title", nz(s(r.user, "nickName")) + "送你一份礼物");
        data.addProperty("description", nz(name) + " x" + n);
        return data;
    }

    /** Withdraws a gift not yet accepted: the boxes or goods return to the holder. */
    private static Object cancelGive(Req r) {
        int packType = r.integer("packType", 2);
        String id = r.need("goodsId", "缺少物品编号");
        String expire = r.str("giveExpireTime");
        if (packType == 1) {
            for (JsonObject gift : list(arr(r.user, "boxGifts"))) {
                if (i(gift, "status") != GIVING || !id.equals(s(gift, "boxId"))) continue;
                if (expire != null && !expire.equals(s(gift, "sendExpiredTime"))) continue;
                gift.addProperty("status", 0);
                JsonObject owned = obj(r.user, "ownedBoxes");
                owned.addProperty(id, i(owned, id) + i(gift, "count"));
                return "撤回成功";
            }
        } else {
            for (JsonObject part : list(arr(r.user, "myGoods"))) {
                if (i(part, "status") != GIVING || !id.equals(s(part, "goodsId"))) continue;
                if (expire != null && !expire.equals(s(part, "sendExpiredTime"))) continue;
                part.addProperty("status", HELD);
                part.remove("sendExpiredTime");
                part.remove("giftId");
                for (JsonObject g : list(arr(r.user, "myGoods")))
                    if (g != part && i(g, "status") == HELD && id.equals(s(g, "goodsId"))
                            && String.valueOf(s(g, "packageId")).equals(s(part, "packageId"))) {
                        g.addProperty("count", i(g, "count") + i(part, "count"));
                        part.addProperty("count", 0);
                        break;
                    }
                return "撤回成功";
            }
        }
        throw Req.fail("赠送已被领取或已撤回");
    }

    /** Sells held boxes (packType 1) or goods back to the platform; the platform price is credited, the new balance returned. */
    private static Object sell(Req r) {
        int packType = r.integer("packType", 2);
        String id = r.need("goodsId", "缺少物品编号");
        int n = count(r, "sellNum");
        double value;
        if (packType == 1) {
            takeBoxes(r, id, n);
            value = money(d(r.st.box(id), "price") * 100) * n;
            JsonObject h = new JsonObject();
            h.addProperty("id", r.st.nextId("BS"));
            h.addProperty("boxId", id);
            h.addProperty("count", n);
            h.addProperty("kind", 7);
            h.addProperty("time", now());
            arr(r.user, "boxHistory").add(h);
        } else {
            JsonObject held = heldGoods(r, id, r.str("packageId"), n);
            value = d(held, "platformPrice") * n;
            split(r, held, n, SOLD);
        }
        double balance = money(d(r.user, "balance") + value);
        r.user.addProperty("balance", balance);
        return balance;
    }

}
