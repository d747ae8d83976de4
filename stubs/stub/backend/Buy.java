// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// buying boxes and paying for them, exchanging boxes for platform currency, swapping goods, and the orders these make.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

final class Buy {
    private Buy() {}

    static final int UNPAID = 1, PAID = 2, CLOSED = 3;

    static void register(BackendServer s) {
        s.post("pay/paytype/v1.09", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : list(r.st.table("payTypes"))) out.add(t.deepCopy());
            return out;
        });
        s.post("box/buyV19", true, Buy::buyBox);
        s.get("pay/boxorder/payquery", true, Buy::zeroPay);
        s.post("pay/payparam", true, r -> {
            JsonObject o = order(r, r.need("orderNo", "缺少订单编号"));
            return i(o, "status") == PAID ? payResult(r.st, o) : null;
        });
        s.post("pay/notify", false, r -> {
            String no = r.need("orderNo", "缺少订单编号");
            for (JsonObject u : list(r.st.table("users"))) {
                JsonObject o = find(arr(u, "orders"), "orderId", no);
                if (o != null) {
                    pay(r.st, o);
                    return true;
                }
            }
            throw Req.fail("订单不存在");
        });
        s.post("app/order/box/cancelUnpaid", true, r -> {
            for (JsonObject o : list(arr(r.user, "orders")))
                if (i(o, "orderType") == 0 && i(o, "status") == UNPAID) close(o);
            return true;
        });
        s.post("box/platformCurrencyBoxs", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Boxes.sorted(r.st, byNum("sort"))) {
                JsonObject o = Boxes.info(r, b);
                o.addProperty("price", platformPrice(b));
                out.add(o);
            }
            return page(out, r);
        });
        s.post("box/buyWithPlatformCurrency", true, Buy::exchange);
        s.post("app/goods/swap/list", true, r -> {
            Orders.seed(r.st);
            List<JsonObject> out = new ArrayList<>();
            JsonObject held = held(r.user);
            for (String id : held.keySet()) {
                JsonObject g = r.st.goods(id);
                if (g == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("goodsId", id);
                o.addProperty("goodsName", s(g, "goodsName"));
                o.addProperty("marketPrice", d(g, "marketPrice"));
                o.addProperty("count", i(held, id));
                o.addProperty("goodsCover", r.st.img("goods", id));
                out.add(o);
            }
            return page(out, r);
        });
        s.post("app/goods/swapgoods/list", true, Buy::swapGoods);
        s.post("app/order/swap", true, Buy::swap);
    }

    static JsonObject order(Req r, String orderId) {
        JsonObject o = find(arr(r.user, "orders"), "orderId", orderId);
        if (o == null) throw Req.fail("订单不存在");
        return o;
    }

    static void close(JsonObject o) {
        o.addProperty("status", CLOSED);
        o.addProperty("canPay", false);
    }

    /** Goods the user holds (status 1 in myGoods), counted by goods id. */
    static JsonObject held(JsonObject user) {
        JsonObject held = new JsonObject();
        for (JsonObject m : list(arr(user, "myGoods")))
            if (i(m, "status") == 1) held.addProperty(s(m, "goodsId"), i(held, s(m, "goodsId")) + Math.max(1, i(m, "count")));
        return held;
    }

    static double platformPrice(JsonObject box) { return money(d(box, "price") * 100); }

    static JsonObject newOrder(Req r, int orderType, double total, double pay) {
        JsonObject o = new JsonObject();
        String id = r.st.nextId(orderType == 3 ? "SW" : "BX");
        o.addProperty("id", id);
        o.addProperty("orderId", id);
        o.addProperty("userId", s(r.user, "userId"));
        o.addProperty("orderType", orderType);
        o.addProperty("totalAmount", money(total));
        o.addProperty("payAmount", money(pay));
        o.addProperty("status", UNPAID);
        o.addProperty("canPay", true);
        o.addProperty("createTime", now());
        o.addProperty("freightAmount", 0);
        arr(r.user, "orders").add(o);
        return o;
    }

    /** Box order: quantity and price by tier (0 one, 3 three, 1 five, 2 ten), hidden-box offer, new-user price, coupon, heart coins. */
    private static Object buyBox(Req r) {
        JsonObject box = r.st.needBox(r.need("boxId", "缺少盲盒编号"));
        for (JsonObject o : list(arr(r.user, "orders")))
            if (i(o, "orderType") == 0 && i(o, "status") == UNPAID) throw Req.fail(1003, "您有未支付的盲盒订单");
        int tier = r.integer("buyType", 0);
        int num = tier == 3 ? 3 : tier == 1 ? 5 : tier == 2 ? 10 : 1;
        JsonObject offer = tier == 0 ? Boxes.offer(r.user, s(box, "id")) : null;
        double total = offer != null ? d(offer, "price") : tier == 3 ? d(box, "threePrice") : tier == 1 ? d(box, "fivePrice") : tier == 2 ? d(box, "tenPrice") : d(box, "price");
        double pay = total;
        boolean gift = tier == 0 && offer == null && !b(r.user, "newUserGiftUsed") && d(box, "newUserGiftBoxPrice") > 0;
        String couponId = r.str("discountId");
        if (gift) {
            pay = d(box, "newUserGiftBoxPrice");
            couponId = null;
        } else if (couponId != null && !couponId.isEmpty()) {
            JsonObject c = find(arr(r.user, "coupons"), "id", couponId);
            if (c == null || i(c, "status") != 1 || expired(s(c, "expireTime")) || i(c, "type") != 1
                    || d(c, "minAmount") > total + 1e-9 || (s(c, "scopeId") != null && !s(c, "scopeId").equals(s(box, "id"))))
                throw Req.fail("优惠券不可用");
            pay -= d(c, "value");
        } else {
            couponId = null;
        }
        int coins = gift ? 0 : Math.max(0, r.integer("deductionHearCoin", 0));
        if (coins > i(r.user, "hertCoin")) throw Req.fail("爱心币不足");
        if (coins > 0) {
            double rate = d(r.st.config(), "heartCoinConvertToRmbRate");
            if (pay <= 1) throw Req.fail("爱心币不可抵扣");
            int capCoins = (int) (rate * (pay - 1) * 100);
            pay -= coins >= capCoins ? pay - 1 : coins / rate / 100;
        }
        JsonObject o = boxOrder(r, box, num, total, Math.max(0, pay));
        o.addProperty("discountId", couponId);
        o.addProperty("discountAmount", money(total - Math.max(0, pay)));
        o.addProperty("deductionHearCoin", coins);
        o.addProperty("newUserGift", gift);
        o.addProperty("payType", r.integer("paymentType", 0));
        if (offer != null) o.addProperty("hiddenKey", s(offer, "key"));
        JsonObject data = new JsonObject();
        data.addProperty("orderId", s(o, "orderId"));
        data.addProperty("payAmount", d(o, "payAmount"));
        JsonObject type = find(r.st.table("payTypes"), "id", r.str("paySettingId"));
        data.add("ghId", type == null ? null : type.get("ghId"));
        data.addProperty("payData", "stub-pay:" + s(o, "orderId"));
        data.addProperty("paymentType", r.integer("paymentType", 0));
        return data;
    }

    /** An unpaid box order with nothing to pay is paid at once; any other is refused. */
    private static Object zeroPay(Req r) {
        JsonObject last = null;
        for (JsonObject o : list(arr(r.user, "orders")))
            if (i(o, "orderType") == 0 && i(o, "status") == UNPAID) last = o;
        if (last == null) throw Req.fail("订单不存在");
        if (d(last, "payAmount") > 0) throw Req.fail("订单未支付");
        pay(r.st, last);
        return payResult(r.st, last);
    }

    /** Pays an order: box orders credit the boxes and spend the coupon, coins and hidden-box offer, swap orders hand over the goods. */
    static void pay(State st, JsonObject o) {
        if (i(o, "status") != UNPAID) return;
        JsonObject user = st.user("userId", s(o, "userId"));
        if (i(o, "orderType") == 0) {
            JsonObject owned = obj(user, "ownedBoxes");
            owned.addProperty(s(o, "boxId"), i(owned, s(o, "boxId")) + i(o, "goodsNum"));
            JsonObject bought = new JsonObject();
            bought.addProperty("orderNo", s(o, "orderId"));
            bought.addProperty("boxId", s(o, "boxId"));
            bought.addProperty("count", i(o, "goodsNum"));
            bought.addProperty("opened", false);
            arr(user, "boxOrders").add(bought);
            user.addProperty("hertCoin", i(user, "hertCoin") - i(o, "deductionHearCoin"));
            if (b(o, "newUserGift")) user.addProperty("newUserGiftUsed", true);
            JsonObject c = find(arr(user, "coupons"), "id", s(o, "discountId"));
            if (c != null) c.addProperty("status", 2);
            JsonObject h = find(arr(user, "hiddenBoxes"), "key", s(o, "hiddenKey"));
            if (h != null) h.addProperty("status", 1);
        } else if (i(o, "orderType") == 3) {
            JsonArray mine = arr(user, "myGoods");
            for (JsonObject g : list(arr(o, "swapGoods"))) {
                int left = i(g, "goodsNum");
                for (int k = mine.size() - 1; k >= 0 && left > 0; k--) {
                    JsonObject m = mine.get(k).getAsJsonObject();
                    if (i(m, "status") != 1 || !s(g, "goodsId").equals(s(m, "goodsId"))) continue;
                    int n = Math.max(1, i(m, "count"));
                    int take = Math.min(n, left);
                    if (take == n) mine.remove(k);
                    else m.addProperty("count", n - take);
                    left -= take;
                }
            }
            mine.add(myGoods(st, st.goods(s(o, "goodsId"))));
        }
        o.addProperty("status", PAID);
        o.addProperty("canPay", false);
        o.addProperty("payFinishTime", now());
    }

    static JsonObject payResult(State st, JsonObject o) {
        JsonObject p = new JsonObject();
        boolean box = i(o, "orderType") == 0;
        String goodsId = box ? s(o, "boxId") : s(o, "goodsId");
        JsonObject item = box ? st.box(goodsId) : st.goods(goodsId);
        p.addProperty("goodsNum", i(o, "goodsNum"));
        p.addProperty("goodsId", goodsId);
        p.addProperty("goodsName", item == null ? "" : s(item, box ? "boxName" : "goodsName"));
        p.addProperty("goodsImg", st.img(box ? "box" : "goods", goodsId));
        p.addProperty("orderType", i(o, "orderType"));
        p.addProperty("orderNo", s(o, "orderId"));
        p.addProperty("payTime", s(o, "payFinishTime"));
        p.add("musthitCount", null);
        p.add("minPrice", null);
        p.add("maxPrice", null);
        return p;
    }

    /** Boxes for platform currency: the price is the server's, the balance must cover it. */
    private static Object exchange(Req r) {
        JsonObject box = r.st.needBox(r.need("boxId", "缺少盲盒编号"));
        int count = r.integer("count", 1);
        if (count < 1 || count > 10) throw Req.fail("兑换数量错误");
        double cost = money(platformPrice(box) * count);
        if (d(r.user, "balance") + 1e-9 < cost) throw Req.fail("平台币不足");
        r.user.addProperty("balance", money(d(r.user, "balance") - cost));
        JsonObject o = boxOrder(r, box, count, cost, 0);
        o.addProperty("payType", 1);
        pay(r.st, o);
        JsonObject out = new JsonObject();
        out.addProperty("orderType", 0);
        out.addProperty("orderId", s(o, "orderId"));
        out.addProperty("payAmount", 0);
        out.addProperty("timeOut", 0);
        out.addProperty("balance", d(r.user, "balance"));
        out.addProperty("createdTime", s(o, "createTime"));
        return out;
    }

    /** Value of the goods given up, each checked against what the user holds. */
    static double swapValue(Req r, JsonArray chosen) {
        JsonObject held = held(r.user);
        double value = 0;
        for (JsonObject c : list(chosen)) {
            String id = s(c, "goodsId");
            int n = i(c, "goodsNum");
            if (n < 1 || i(held, id) < n) throw Req.fail("置换商品数量不足");
            value += d(r.st.needGoods(id), "marketPrice") * n;
        }
        return value;
    }

    static JsonArray chosen(Req r, String key) {
        JsonElement e = r.el(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Object swapGoods(Req r) {
        Orders.seed(r.st);
        JsonArray chosen = chosen(r, "chooseGoods");
        double value = swapValue(r, chosen);
        String keyword = r.str("keyword");
        String parent = r.str("goodsParentType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(r.st.table("goods"))) {
            if (find(chosen, "goodsId", s(g, "id")) != null) continue;
            if (keyword != null && !keyword.trim().isEmpty() && !s(g, "goodsName").toLowerCase().contains(keyword.trim().toLowerCase())) continue;
            if (parent != null && !parent.isEmpty() && !"0".equals(parent) && !parent.equals(s(g, "parentType"))) continue;
            out.add(g);
        }
        out.sort(r.integer("salesSort", 0) == 2 ? byNum("salesVolume").reversed() : byNum("sort"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject g : out) {
            JsonObject o = Goods.brief(r.st, g);
            o.addProperty("disparityPrice", money(Math.max(0, d(g, "marketPrice") - value)));
            views.add(o);
        }
        return page(views, r);
    }

    /** A swap order: the difference is the server's; with none to pay the swap is done at once. */
    private static Object swap(Req r) {
        Orders.seed(r.st);
        JsonObject g = r.st.needGoods(r.need("goodsId", "缺少商品编号"));
        JsonArray chosen = chosen(r, "swapGoods");
        if (chosen.size() == 0) throw Req.fail("请选择置换的商品");
        double value = swapValue(r, chosen);
        double diff = money(Math.max(0, d(g, "marketPrice") - value));
        JsonObject o = newOrder(r, 3, d(g, "marketPrice"), diff);
        describe(r.st, o, g, false, 1);
        o.addProperty("platformPrice", money(value));
        o.addProperty("diffAmount", diff);
        o.add("swapGoods", chosen.deepCopy());
        JsonArray details = new JsonArray();
        for (JsonObject c : list(chosen)) {
            JsonObject det = new JsonObject();
            det.addProperty("goodsId", s(c, "goodsId"));
            det.addProperty("goodsDefaultImg", r.st.img("goods", s(c, "goodsId")));
            det.addProperty("count", i(c, "goodsNum"));
            det.addProperty("goodsMarketPrice", d(r.st.goods(s(c, "goodsId")), "marketPrice"));
            details.add(det);
        }
        o.add("swapGoodsDetail", details);
        if (diff <= 0) pay(r.st, o);
        JsonObject out = new JsonObject();
        out.addProperty("orderType", 3);
        out.addProperty("orderId", s(o, "orderId"));
        out.addProperty("payAmount", diff);
        out.addProperty("timeOut", i(r.st.config(), "boxOrderAutoCancelTimeOut"));
        out.add("balance", null);
        out.addProperty("createdTime", s(o, "createTime"));
        return out;
    }

    static JsonObject boxOrder(Req r, JsonObject box, int num, double total, double pay) {
        JsonObject o = newOrder(r, 0, total, pay);
        describe(r.st, o, box, true, num);
        return o;
    }

    /** The Order fields naming what was bought: a box (goodsId is the box id) or goods. */
    static void describe(State st, JsonObject o, JsonObject item, boolean box, int num) {
        String id = s(item, "id");
        if (box) o.addProperty("boxId", id);
        o.addProperty("goodsId", id);
        o.addProperty("goodsName", s(item, box ? "boxName" : "goodsName"));
        o.addProperty("goodsDefaultImg", st.img(box ? "box" : "goods", id));
        o.addProperty("goodsItemType", box ? 0 : i(item, "goodsItemType"));
        o.addProperty("marketPrice", d(item, box ? "price" : "marketPrice"));
        o.addProperty("goodsNum", num);
    }

    /** One held goods in the user's goods, as the open flow keeps them. */
    static JsonObject myGoods(State st, JsonObject g) {
        JsonObject m = Goods.brief(st, g);
        return myGoods(new JsonPrimitive(st.nextId("MG")), m.get("id"), m);
    }

    /** One held goods under the given id, from a goods' brief fields. */
    static JsonObject myGoods(JsonElement id, JsonElement goodsId, JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("id", id);
        o.add("goodsId", goodsId);
        o.add("goodsName", m.get("goodsName"));
        o.add("goodsImg", m.get("goodsImg"));
        o.add("goodsCover", m.get("goodsCoverImg"));
        o.add("rmbPrice", m.get("marketPrice"));
        o.add("platformPrice", m.get("platformPrice"));
        o.addProperty("count", 1);
        o.addProperty("status", 1);
        o.addProperty("attach", "");
        o.addProperty("refType", 2);
        o.addProperty("isExpiredAccpect", false);
        o.addProperty("createTime", now());
        return o;
    }
}
