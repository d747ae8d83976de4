// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// store goods, SKUs, categories, search keywords, favourites and banners (app/goods*, app/GoodsSku, app/collection,
// app/imgCarousel).
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Goods {
    private Goods() {}

    static void register(BackendServer s) {
        s.post("app/goods/list", false, Goods::list);
        s.get("app/goods/detail/{goodsId}", false, Goods::detail);
        s.get("app/GoodsSku/skus/{goodsId}", false, r -> {
            JsonObject g = r.st.needGoods(r.str("goodsId"));
            JsonArray skus = new JsonArray();
            for (JsonObject k : State.list(arr(g, "skus"))) {
                JsonObject o = new JsonObject();
                List<String> values = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : obj(k, "rule").entrySet()) values.add(e.getValue().getAsString());
                o.addProperty("skuId", s(k, "skuId"));
                o.addProperty("goodsId", s(g, "id"));
                o.addProperty("title", values.isEmpty() ? s(g, "goodsName") : String.join(" ", values));
                o.addProperty("skuImg", r.st.img("sku", s(k, "skuId")));
                o.addProperty("postPrice", "0");
                o.addProperty("ruleData", obj(k, "rule").toString());
                skus.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("goodsItemType", i(g, "goodsItemType"));
            out.add("skus", skus);
            return out;
        });
        s.get("app/goodsType/level/frist", false, r -> categories(r, false));
        s.post("app/goodsType/level/seconds", false, r -> {
            JsonObject parent = find(r.st.table("categories"), "id", r.need("parentId", "缺少上级分类"));
            if (parent == null) throw Req.fail("分类不存在");
            return children(r.st, parent);
        });
        s.get("app/goodsType/all", false, r -> categories(r, true));
        s.post("app/goods/hotkeywords/list", false, r -> {
            List<JsonObject> all = State.list(r.st.table("hotKeywords"));
            all.sort(byNum("count").reversed());
            JsonArray out = new JsonArray();
            for (int k = 0; k < all.size() && k < 10; k++) out.add(copy(all.get(k), "id", "content"));
            return out;
        });
        s.post("app/collection/collect", true, Goods::collect);
        s.post("app/collection/list", true, Goods::collections);
        s.get("app/imgCarousel/position/{loc}", false, r -> {
            JsonObject pos = r.st.db.getAsJsonObject("carousels").getAsJsonObject("position");
            JsonObject p = pos.has(r.str("loc")) ? pos.getAsJsonObject(r.str("loc")) : new JsonObject();
            JsonObject out = new JsonObject();
            for (String k : new String[]{"positionOneArrys", "positionTwoArrys", "positionThreeArrys"}) out.add(k, banners(arr(p, k)));
            return out;
        });
        s.get("app/imgCarousel/All/{type}", false, r -> {
            JsonObject all = r.st.db.getAsJsonObject("carousels").getAsJsonObject("all");
            return banners(all.has(r.str("type")) ? all.getAsJsonArray(r.str("type")) : new JsonArray());
        });
    }

    static JsonArray banners(JsonArray src) {
        List<JsonObject> all = State.list(src);
        all.sort(byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject b : all) out.add(copy(b, "id", "name", "url", "link", "linkType", "activityType", "loginType", "ghId", "statusBar"));
        return out;
    }

    /** Goods as list items read them. */
    static JsonObject brief(State st, JsonObject g) {
        String id = s(g, "id");
        JsonObject o = copy(g, "goodsName", "marketPrice", "platformPrice", "salesVolume", "description");
        o.addProperty("id", id);
        o.addProperty("goodsId", id);
        o.addProperty("defaultImg", st.img("goods", id));
        o.addProperty("goodsImg", st.img("goods", id));
        o.addProperty("coverImg", st.img("goods", id));
        o.addProperty("goodsCoverImg", st.img("goods-cover", id));
        o.addProperty("goodsThumbnailImg", st.img("goods-thumb", id));
        o.addProperty("itemType", 2);
        o.addProperty("goodsType", i(g, "goodsItemType"));
        JsonArray tags = new JsonArray();
        for (JsonElement t : arr(g, "tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("type", 1);
            tag.addProperty("content", t.getAsString());
            tags.add(tag);
        }
        o.add("tag", tags);
        return o;
    }

    private static Object list(Req r) {
        String keyword = r.str("keyword");
        String parent = r.str("goodsParentType");
        String type = r.str("goodsType");
        Double min = r.dbl("minValue"), max = r.dbl("maxValue");
        int sales = r.integer("salesSort", 0), price = r.integer("priceSort", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : State.list(r.st.table("goods"))) {
            if (keyword != null && !keyword.trim().isEmpty()) {
                String k = keyword.trim().toLowerCase();
                String text = s(g, "goodsName") + " " + s(g, "description") + " " + categoryNames(r.st, g);
                if (!text.toLowerCase().contains(k)) continue;
            }
            if (parent != null && !parent.isEmpty() && !"0".equals(parent) && !parent.equals(s(g, "parentType"))) continue;
            if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(s(g, "type"))) continue;
            if (min != null && d(g, "platformPrice") < min) continue;
            if (max != null && max > 0 && d(g, "platformPrice") > max) continue;
            out.add(g);
        }
        if (keyword != null && !keyword.trim().isEmpty()) countKeyword(r.st, keyword.trim());
        Comparator<JsonObject> order = byNum("sort");
        JsonElement sorts = r.el("sorts");
        if (sorts != null && sorts.isJsonObject()) {
            JsonObject so = sorts.getAsJsonObject();
            String f = s(so, "field");
            String key = f == null ? "sort" : f.toLowerCase().contains("price") ? "platformPrice" : f.toLowerCase().contains("sale") ? "salesVolume" : f.toLowerCase().contains("time") ? "createTime" : "sort";
            order = "createTime".equals(key) ? byStr(key) : byNum(key);
            if ("desc".equalsIgnoreCase(s(so, "sort"))) order = order.reversed();
        }
        if (sales == 1) order = byNum("salesVolume");
        if (sales == 2) order = byNum("salesVolume").reversed();
        if (price == 1) order = byNum("platformPrice");
        if (price == 2) order = byNum("platformPrice").reversed();
        out.sort(order);
        out.replaceAll(g -> brief(r.st, g));
        return page(out, r);
    }

    private static String categoryNames(State st, JsonObject g) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject c : State.list(st.table("categories"))) {
            if (!s(c, "id").equals(s(g, "parentType"))) continue;
            sb.append(s(c, "typeName"));
            JsonObject child = find(arr(c, "children"), "id", s(g, "type"));
            if (child != null) sb.append(' ').append(s(child, "typeName"));
        }
        return sb.toString();
    }

    private static void countKeyword(State st, String keyword) {
        JsonObject k = find(st.table("hotKeywords"), "content", keyword);
        if (k == null) {
            k = new JsonObject();
            k.addProperty("id", st.nextId("k"));
            k.addProperty("content", keyword);
            k.addProperty("count", 0);
            st.table("hotKeywords").add(k);
        }
        k.addProperty("count", i(k, "count") + 1);
    }

    private static Object detail(Req r) {
        JsonObject g = r.st.needGoods(r.str("goodsId"));
        JsonObject o = brief(r.st, g);
        JsonArray imgs = new JsonArray();
        for (int k = 1; k <= 3; k++) {
            JsonObject img = new JsonObject();
            img.addProperty("url", r.st.img("goods-detail", s(g, "id") + "-" + k));
            img.addProperty("linkType", 0);
            imgs.add(img);
        }
        o.add("imgs", imgs);
        o.addProperty("isCollect", r.user != null && containsStr(arr(r.user, "collects"), s(g, "id")));
        o.addProperty("userBalance", r.user == null ? 0 : d(r.user, "balance"));
        o.addProperty("total", arr(g, "skus").size());
        o.addProperty("buyWay", 1);
        return o;
    }

    static JsonArray children(State st, JsonObject parent) {
        List<JsonObject> kids = State.list(arr(parent, "children"));
        kids.sort(byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject c : kids) out.add(classify(st, c, 2, s(parent, "id"), null));
        return out;
    }

    static JsonObject classify(State st, JsonObject c, int level, String parentId, JsonArray second) {
        JsonObject o = copy(c, "id", "typeName", "sort");
        o.addProperty("icon", st.img("category", s(c, "id")));
        o.addProperty("level", level);
        o.addProperty("parentId", parentId == null ? "0" : parentId);
        o.add("secondLevels", second == null ? new JsonArray() : second);
        return o;
    }

    private static Object categories(Req r, boolean withChildren) {
        List<JsonObject> all = State.list(r.st.table("categories"));
        all.sort(byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject c : all) out.add(classify(r.st, c, 1, null, withChildren ? children(r.st, c) : null));
        return out;
    }

    private static Object collect(Req r) {
        JsonObject g = r.st.needGoods(r.need("goodsId", "缺少商品编号"));
        Boolean on = r.bool("isCollect");
        if (on == null) throw Req.fail("缺少收藏状态");
        JsonArray mine = arr(r.user, "collects");
        removeStr(mine, s(g, "id"));
        if (on) mine.add(s(g, "id"));
        return on;
    }

    private static Object collections(Req r) {
        JsonArray mine = arr(r.user, "collects");
        List<JsonObject> out = new ArrayList<>();
        for (int k = mine.size() - 1; k >= 0; k--) {
            JsonObject g = r.st.goods(mine.get(k).getAsString());
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(s(g, "id").substring(1)));
            o.addProperty("goodsBaseId", s(g, "id"));
            o.addProperty("goodsName", s(g, "goodsName"));
            o.addProperty("defaultImg", r.st.img("goods", s(g, "id")));
            o.addProperty("marketPrice", String.valueOf(d(g, "marketPrice")));
            o.addProperty("platformPrice", d(g, "platformPrice"));
            o.addProperty("isShelf", true);
            out.add(o);
        }
        return page(out, r);
    }
}
