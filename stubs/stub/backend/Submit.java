// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// submitting a store order (app/goodsSku/goodsSku, app/goodsSku/freight/*, app/order/mall, app/order/virtual); a pick-up
// (payType 2) takes the goods out of the held package named by packageId.
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonObject;

/**
 * Order submission uses sku, which scans every goods row's skus, and rejects a skuId that belongs
 * to goods other than goodsId. Freight is 8 plus 2 for each further piece, so 3 pieces cost 12; it
 * is 0 for goods tagged 包邮, or when an unexpired cardType 1 card is used. submit makes all its
 * checks first: type, count of at least 1, payType from 0 to 2, address or account, card, and for
 * payType 0 a coupon of cardType 0 and type 2 that is unexpired, in scope and whose minAmount is
 * met. It then rejects a payAmount that is more than 0.005 from its own figure; marketPrice 20
 * with 2 pieces, freight 10 and a coupon of 5 gives 45. Only after that does it split held goods
 * for a pick-up, charge platformPrice times count to the balance for payType 1, and remove the
 * used coupon and card. It then appends the order, with status 2 and timeOut 0 when nothing is
 * left to pay.
 */
final class Submit {
    private Submit() {}

    /** Goods marked as virtual (recharges) carry goodsItemType 5: no address, an account instead. */
    static final int VIRTUAL = 5;

    static void register(BackendServer s) {
        s.post("app/goodsSku/goodsSku", true, Submit::skuSummary);
        s.get("app/goodsSku/freight/{isAccept}/{skuId}/{count}/{addressId}", true, r -> {
            JsonObject[] gk = sku(r.st, r.str("skuId"));
            int count = count(r, "count");
            return freight(gk[0], count, address(r, r.str("addressId")));
        });
        s.post("app/order/mall", true, r -> submit(r, false));
        s.post("app/order/virtual", true, r -> submit(r, true));
    }

    /** Goods and SKU of a SKU id. */
    private static JsonObject[] sku(State st, String skuId) {
        if (skuId == null || skuId.isEmpty()) throw Req.fail("缺少规格编号");
        for (JsonObject g : list(st.table("goods"))) {
            JsonObject k = find(arr(g, "skus"), "skuId", skuId);
            if (k != null) return new JsonObject[]{g, k};
        }
        throw Req.fail("商品规格不存在");
    }

    private static int count(Req r, String key) {
        int n = r.integer(key, 0);
        if (n < 1) throw Req.fail("购买数量有误");
        return n;
    }

    private static JsonObject address(Req r, String id) {
        JsonObject a = id == null ? null : find(arr(r.user, "addresses"), "id", id);
        if (a == null) throw Req.fail("请选择收货地址");
        return a;
    }

    /** Free for goods tagged 包邮; otherwise 8 for the first piece and 2 for each further one. */
    static double freight(JsonObject goods, int count, JsonObject address) {
        if (containsStr(arr(goods, "tags"), "包邮")) return 0;
        return money(8 + 2 * (count - 1));
    }

    private static String skuTitle(JsonObject g, JsonObject k) {
        StringBuilder sb = new StringBuilder();
        for (String key : obj(k, "rule").keySet()) sb.append(sb.length() == 0 ? "" : " ").append(obj(k, "rule").get(key).getAsString());
        return sb.length() == 0 ? s(g, "goodsName") : sb.toString();
    }

    private static JsonObject freeFreightCard(JsonObject user, String id) {
        JsonObject c = id == null ? null : find(arr(user, "coupons"), "id", id);
        return c != null && i(c, "cardType") == 1 && !expired(s(c, "expireTime")) ? c : null;
    }

    private static boolean hasFreeFreightCard(JsonObject user) {
        for (JsonObject c : list(arr(user, "coupons"))) if (i(c, "cardType") == 1 && !expired(s(c, "expireTime"))) return true;
        return false;
    }

    private static Object skuSummary(Req r) {
        JsonObject g = r.st.needGoods(r.need("goodsId", "缺少商品编号"));
        JsonObject[] gk = sku(r.st, r.str("skuId"));
        if (gk[0] != g) throw Req.fail("商品规格不存在");
        int num = count(r, "goodsNum");
        boolean pickUp = r.integer("sourceType", 0) == 1;
        JsonObject def = null;
        for (JsonObject a : list(arr(r.user, "addresses"))) if (b(a, "isDefault")) def = a;
        boolean virtual = i(g, "goodsItemType") == VIRTUAL;
        JsonObject o = new JsonObject();
        o.addProperty("skuId", s(gk[1], "skuId"));
        o.addProperty("skuTitle", skuTitle(g, gk[1]));
        o.addProperty("goodsImgUrl", r.st.img("sku", s(gk[1], "skuId")));
        o.addProperty("goodsId", s(g, "id"));
        o.addProperty("goodsNum", num);
        o.addProperty("goodsName", s(g, "goodsName"));
        o.addProperty("goodsType", i(g, "goodsItemType"));
        o.addProperty("totalAmount", String.valueOf(pickUp ? 0 : money(d(g, "marketPrice") * num)));
        o.addProperty("freightAmount", virtual || def == null ? 0 : freight(g, num, def));
        o.addProperty("platformPrice", d(g, "platformPrice"));
        o.addProperty("marketPrice", d(g, "marketPrice"));
        o.addProperty("totalPlatform", money(d(g, "platformPrice") * num));
        o.addProperty("virtualRechargeType", virtual ? "充值账号" : "");
        o.add("defaultAddress", virtual || def == null ? null : def.deepCopy());
        o.addProperty("hasFreeFreight", !virtual && hasFreeFreightCard(r.user));
        o.add("freeFreightCardId", null);
        return o;
    }

    /**
     * Prices the order as the client does (payType 0: goods + freight - coupon in RMB; 1 balance and 2 pick-up: the
     * freight only, goods paid in balance for 1) and refuses a payAmount that differs.
     */
    private static Object submit(Req r, boolean virtual) {
        JsonObject g = r.st.needGoods(r.need("goodsId", "缺少商品编号"));
        JsonObject[] gk = sku(r.st, r.str("skuId"));
        if (gk[0] != g) throw Req.fail("商品规格不存在");
        if (virtual != (i(g, "goodsItemType") == VIRTUAL)) throw Req.fail("商品类型有误");
        int num = count(r, "goodsNum");
        int payType = r.integer("payType", 0);
        if (payType < 0 || payType > 2) throw Req.fail("支付方式有误");
        JsonObject address = null, coupon = null, card = null;
        String account = null;
        double freight = 0, discount = 0;
        if (virtual) {
            account = r.need("accountValue", "请输入充值账号");
        } else {
            address = address(r, r.str("expressAddressId"));
            freight = freight(g, num, address);
            card = freeFreightCard(r.user, r.str("freeFreightCardId"));
            if (r.str("freeFreightCardId") != null && !r.str("freeFreightCardId").isEmpty() && card == null) throw Req.fail("免运费卡不可用");
            String discountId = r.str("discountId");
            if (payType == 0 && discountId != null && !discountId.isEmpty()) {
                coupon = find(arr(r.user, "coupons"), "id", discountId);
                double goodsAmount = d(g, "marketPrice") * num;
                String scope = coupon == null ? null : s(coupon, "scopeId");
                if (coupon == null || i(coupon, "cardType") != 0 || i(coupon, "type") != 2 || expired(s(coupon, "expireTime"))
                        || (scope != null && !scope.equals(s(g, "id"))) || d(coupon, "minAmount") > goodsAmount + 1e-9) {
                    throw Req.fail("优惠券不可用");
                }
                discount = d(coupon, "value");
            }
        }
        double paidFreight = card != null ? 0 : freight;
        double goodsAmount = payType == 0 ? money(d(g, "marketPrice") * num) : 0;
        double pay = money(Math.max(0, goodsAmount + paidFreight - discount));
        Double sent = r.dbl("payAmount");
        if (sent == null || Math.abs(sent - pay) > 0.005) throw Req.fail("订单金额有误，请刷新后重试");
        JsonObject picked = payType == 2 ? Orders.split(r, Orders.heldGoods(r, s(g, "id"), r.str("packageId"), num), num, Orders.PICKED) : null;
        double platform = money(d(g, "platformPrice") * num);
        if (payType == 1) {
            if (d(r.user, "balance") < platform - 1e-9) throw Req.fail("余额不足");
            r.user.addProperty("balance", money(d(r.user, "balance") - platform));
        }
        if (coupon != null) arr(r.user, "coupons").remove(coupon);
        if (card != null) arr(r.user, "coupons").remove(card);
        JsonObject o = new JsonObject();
        String id = r.st.nextId("mo");
        o.addProperty("id", id);
        o.addProperty("orderId", id);
        o.addProperty("orderType", virtual ? 2 : 1);
        o.addProperty("goodsId", s(g, "id"));
        o.addProperty("goodsItemType", i(g, "goodsItemType"));
        o.addProperty("goodsName", s(g, "goodsName"));
        o.addProperty("goodsDefaultImg", r.st.img("goods", s(g, "id")));
        o.addProperty("skuId", s(gk[1], "skuId"));
        o.addProperty("skuTitle", skuTitle(g, gk[1]));
        o.addProperty("payType", payType);
        o.addProperty("goodsNum", num);
        o.addProperty("totalAmount", payType == 1 ? platform : goodsAmount);
        o.addProperty("freightAmount", freight);
        o.addProperty("freeFreightAmount", card != null ? freight : 0);
        o.addProperty("discountAmount", discount);
        o.addProperty("discountName", coupon == null ? null : s(coupon, "name"));
        o.addProperty("payAmount", pay);
        o.addProperty("platformPrice", d(g, "platformPrice"));
        o.addProperty("marketPrice", d(g, "marketPrice"));
        o.addProperty("userRemarks", r.str("userRemarks"));
        o.addProperty("status", pay > 0 ? 1 : 2);
        o.addProperty("createTime", now());
        o.addProperty("canPay", pay > 0);
        if (address != null) for (String k : new String[]{"userName", "phoneNumber", "area", "detaileAddress"}) o.addProperty(k, s(address, k));
        o.addProperty("accountFormat", virtual ? r.str("accountFormat") : null);
        o.addProperty("accountValue", account);
        arr(r.user, "orders").add(o);
        if (picked != null) {
            JsonObject rec = new JsonObject();
            rec.addProperty("receiveType", 4);
            rec.addProperty("id", id);
            rec.addProperty("orderType", 1);
            arr(picked, "receives").add(rec);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderType", virtual ? 2 : 1);
        out.addProperty("orderId", id);
        out.addProperty("payAmount", pay);
        out.addProperty("timeOut", pay > 0 ? i(r.st.config(), "boxOrderAutoCancelTimeOut") : 0);
        out.addProperty("balance", d(r.user, "balance"));
        out.addProperty("createdTime", s(o, "createTime"));
        out.addProperty("isNewGiftGoods", false);
        out.add("ghId", null);
        out.add("appletPath", null);
        return out;
    }
}
