// Stand-in for the app's backend server (the real one cannot be had here), used by tests and the start command:
// sign-in, account, notices, heart-coin records and addresses (mine/*, app/memberAddress/*, app/cityCode/*).
package stub.backend;

import static stub.backend.State.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class Users {
    private Users() {}

    static void register(BackendServer s) {
        s.post("mine/sendphonecode", false, Users::sendCode);
        s.post("mine/new/login/v1.0.4", false, Users::login);
        s.get("mine/userinfo", true, r -> view(r.user));
        s.post("mine/bindweixin", true, r -> bindWx(r, false));
        s.post("mine/changbindwx", true, r -> bindWx(r, true));
        s.post("mine/cancellation", true, Users::cancel);
        s.post("mine/updatepwd", true, Users::updatePwd);
        s.post("mine/forgotpwd/validcode", true, r -> {
            r.st.needCode(s(r.user, "tel"), 2, r.str("code"), false);
            return true;
        });
        s.post("mine/forgotpwd/setup", true, r -> {
            String pwd = checkPwd(r.str("newPwd"));
            r.st.needCode(s(r.user, "tel"), 2, r.str("code"), true);
            r.user.addProperty("password", pwd);
            return true;
        });
        s.post("mine/setupphoneone", true, r -> {
            r.st.needCode(s(r.user, "tel"), 4, r.str("code"), false);
            return true;
        });
        s.post("mine/setupphone", true, Users::setupPhone);
        s.get("mine/userCurrentAsserts", true, Users::asserts);
        s.post("mine/sysnoticepagedlist", true, Users::notices);
        s.get("mine/byidnoticeinfo/{id}", true, Users::notice);
        s.post("mine/heartCoinRecord", true, r -> {
            List<JsonObject> all = list(arr(r.user, "heartCoins"));
            all.sort(byStr("createTime").reversed());
            for (JsonObject h : all) h.addProperty("userId", s(r.user, "userId"));
            return page(all, r);
        });
        s.get("app/memberAddress/list", true, Users::addresses);
        s.post("app/memberAddress/insertOrUpdate", true, Users::saveAddress);
        s.delete("app/memberAddress/{id}", true, Users::deleteAddress);
        s.post("app/memberAddress/setDefault/{id}", true, r -> {
            JsonObject a = address(r);
            for (JsonObject o : list(arr(r.user, "addresses"))) o.addProperty("isDefault", o == a);
            return true;
        });
        s.get("app/cityCode/all/{version}", false, r -> {
            JsonObject areas = r.st.db.getAsJsonObject("areas");
            boolean current = String.valueOf(i(areas, "version")).equals(r.str("version"));
            JsonObject out = new JsonObject();
            out.addProperty("version", i(areas, "version"));
            out.add("areas", current ? new JsonArray() : areas.get("areas").deepCopy());
            return out;
        });
    }

    static boolean validTel(String tel) { return tel != null && tel.matches("1[3-9]\\d{9}"); }

    static JsonObject view(JsonObject u) {
        JsonObject o = copy(u, "userId", "nickName", "headImg", "tel", "balance", "hertCoin", "hertBean");
        o.addProperty("nickname", s(u, "nickName"));
        o.addProperty("headImgurl", s(u, "headImg"));
        o.addProperty("pwdIsSet", s(u, "password") != null && !s(u, "password").isEmpty());
        o.addProperty("weiXinIsBand", s(u, "wxOpenId") != null);
        o.addProperty("balanceStr", String.valueOf((long) d(u, "balance")));
        return o;
    }

    private static Object sendCode(Req r) {
        int type = r.integer("sendCodeType", 0);
        if (type < 1 || type > 4) throw Req.fail("验证码类型错误");
        String tel = r.str("tel");
        if (type == 2 || type == 4) {
            if (r.user == null) throw Req.fail(401, "登录已失效，请重新登录");
            tel = s(r.user, "tel");
        }
        if (!validTel(tel)) throw Req.fail("请输入正确的手机号");
        if (type == 3 && r.st.user("tel", tel) != null) throw Req.fail("该手机号已绑定其他账号");
        r.st.issueCode(tel, type);
        return true;
    }

    private static Object login(Req r) {
        State st = r.st;
        int type = r.integer("loginType", 0);
        String tel = r.str("tel");
        JsonObject u;
        boolean created = false;
        if (type == 1) {
            if (!validTel(tel)) throw Req.fail("请输入正确的手机号");
            st.needCode(tel, 1, r.str("code"), true);
            u = st.user("tel", tel);
            if (u == null) { u = create(r, tel); created = true; }
        } else if (type == 2) {
            if (!validTel(tel)) throw Req.fail("请输入正确的手机号");
            String pwd = r.need("password", "请输入密码");
            u = st.user("tel", tel);
            if (u == null) throw Req.fail("该手机号未注册，请使用验证码登录");
            if (s(u, "password") == null) throw Req.fail("该账号未设置密码，请使用验证码登录");
            if (!pwd.equals(s(u, "password"))) throw Req.fail("手机号或密码错误");
        } else if (type == 3) {
            String token = r.need("thirdData", "一键登录失败，请使用其他方式登录");
            tel = s(obj(st.db, "carrierTokens"), token);
            if (tel == null) throw Req.fail("一键登录失败，请使用其他方式登录");
            u = st.user("tel", tel);
            if (u == null) { u = create(r, tel); created = true; }
        } else if (type == 4) {
            JsonObject wx = wechat(r, r.str("thirdData"));
            if (tel == null || tel.isEmpty()) {
                u = st.user("wxOpenId", s(wx, "openId"));
                if (u == null) throw Req.fail(2005, "请绑定手机号");
            } else {
                if (!validTel(tel)) throw Req.fail("请输入正确的手机号");
                st.needCode(tel, 1, r.str("code"), true);
                JsonObject bound = st.user("wxOpenId", s(wx, "openId"));
                u = st.user("tel", tel);
                if (bound != null && bound != u) throw Req.fail("该微信已绑定其他手机号");
                if (u != null && s(u, "wxOpenId") != null && !s(u, "wxOpenId").equals(s(wx, "openId")))
                    throw Req.fail("该手机号已绑定其他微信");
                if (u == null) { u = create(r, tel); created = true; }
                setWx(u, wx);
            }
        } else {
            throw Req.fail("不支持的登录方式");
        }
        JsonObject out = new JsonObject();
        out.addProperty("userId", s(u, "userId"));
        out.addProperty("token", st.newToken(u));
        out.addProperty("isNewUser", created);
        return out;
    }

    private static JsonObject create(Req r, String tel) {
        State st = r.st;
        int max = 10000;
        for (JsonObject o : list(st.table("users"))) max = Math.max(max, Integer.parseInt(s(o, "userId")));
        JsonObject u = new JsonObject();
        String id = String.valueOf(max + 1);
        int gift = i(st.config(), "registerGiftHeartCoin");
        u.addProperty("userId", id);
        u.addProperty("tel", tel);
        u.add("password", null);
        u.addProperty("nickName", "盒友" + tel.substring(7));
        u.addProperty("headImg", st.img("head", "default"));
        u.addProperty("balance", 0.0);
        u.addProperty("hertCoin", gift);
        u.addProperty("hertBean", 0);
        u.addProperty("oPoint", 0);
        u.addProperty("registerTime", now());
        u.addProperty("newUserGiftUsed", false);
        u.add("wxOpenId", null);
        u.addProperty("inviteId", r.str("inviteId"));
        JsonObject h = new JsonObject();
        h.addProperty("id", st.nextId("hc"));
        h.addProperty("createTime", now());
        h.addProperty("description", "新用户注册奖励");
        h.addProperty("expiredTime", daysLater(now(), i(st.config(), "registerGiftDays")));
        h.addProperty("extension", "注册");
        h.addProperty("value", gift);
        h.addProperty("status", 1);
        arr(u, "heartCoins").add(h);
        st.table("users").add(u);
        return u;
    }

    /** Stands in for WeChat's code-to-user exchange: seeded codes map to seeded WeChat users, other codes to a new one. */
    private static JsonObject wechat(Req r, String code) {
        if (code == null || code.trim().isEmpty()) throw Req.fail("微信授权失败，请重试");
        JsonObject wx = find(r.st.table("wechat"), "code", code);
        if (wx != null) return wx;
        wx = new JsonObject();
        wx.addProperty("code", code);
        wx.addProperty("openId", "wx_openid_" + code);
        wx.addProperty("nickName", "微信用户" + (code.length() > 4 ? code.substring(code.length() - 4) : code));
        wx.addProperty("headImgurl", r.st.img("wx", "default"));
        return wx;
    }

    private static void setWx(JsonObject u, JsonObject wx) {
        u.addProperty("wxOpenId", s(wx, "openId"));
        u.addProperty("wxNickName", s(wx, "nickName"));
        u.addProperty("wxHeadImg", s(wx, "headImgurl"));
    }

    private static Object bindWx(Req r, boolean change) {
        JsonObject wx = wechat(r, r.str("code"));
        String current = s(r.user, "wxOpenId");
        if (!change && current != null) throw Req.fail("当前账号已绑定微信");
        if (change && current == null) throw Req.fail("当前账号未绑定微信");
        if (change && current.equals(s(wx, "openId"))) throw Req.fail("请使用其他微信号换绑");
        if (r.st.user("wxOpenId", s(wx, "openId")) != null) throw Req.fail("该微信已绑定其他账号");
        setWx(r.user, wx);
        JsonObject out = new JsonObject();
        out.addProperty("openId", s(wx, "openId"));
        out.addProperty("nickName", s(wx, "nickName"));
        out.addProperty("headImgurl", s(wx, "headImgurl"));
        return out;
    }

    private static Object cancel(Req r) {
        r.need("logoutReason", "请选择注销原因");
        r.st.table("users").remove(r.user);
        r.st.dropTokens(s(r.user, "userId"));
        return true;
    }

    private static String checkPwd(String pwd) {
        if (pwd == null || !pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}")) throw Req.fail("密码需为6-20位字母和数字组合");
        return pwd;
    }

    private static Object updatePwd(Req r) {
        String old = s(r.user, "password");
        String newPwd = r.str("newPwd");
        if (newPwd == null) {
            if (old != null) throw Req.fail("已设置过登录密码，请使用修改密码");
            r.user.addProperty("password", checkPwd(r.str("oldPwd")));
            return true;
        }
        if (old == null) throw Req.fail("尚未设置登录密码");
        if (!old.equals(r.str("oldPwd"))) throw Req.fail("原密码错误");
        if (old.equals(newPwd)) throw Req.fail("新密码不能与原密码相同");
        r.user.addProperty("password", checkPwd(newPwd));
        return true;
    }

    private static Object setupPhone(Req r) {
        String oldTel = s(r.user, "tel");
        String tel = r.str("tel");
        if (!validTel(tel)) throw Req.fail("请输入正确的手机号");
        if (tel.equals(oldTel)) throw Req.fail("新手机号不能与原手机号相同");
        if (r.st.user("tel", tel) != null) throw Req.fail("该手机号已绑定其他账号");
        if (!r.st.checkCode(oldTel, 4, r.str("oldCode"), false)) throw Req.fail("原手机号验证码错误或已过期");
        r.st.needCode(tel, 3, r.str("code"), true);
        r.st.checkCode(oldTel, 4, r.str("oldCode"), true);
        r.user.addProperty("tel", tel);
        return true;
    }

    private static Object asserts(Req r) {
        JsonObject c = r.st.config();
        JsonObject o = copy(r.user, "userId", "hertCoin", "hertBean");
        o.addProperty("boxOrderAutoCancelTimeOut", i(c, "boxOrderAutoCancelTimeOut"));
        o.addProperty("heartCoinConvertToRmbRate", d(c, "heartCoinConvertToRmbRate"));
        return o;
    }

    private static JsonObject noticeView(JsonObject n, JsonObject user) {
        JsonObject o = copy(n, "id", "title", "noticeContent", "publisher", "releaseTime");
        o.addProperty("titleList", s(n, "title"));
        o.addProperty("readed", containsStr(arr(user, "readNotices"), s(n, "id")));
        return o;
    }

    private static Object notices(Req r) {
        List<JsonObject> all = list(r.st.table("notices"));
        all.sort(byStr("releaseTime").reversed());
        all.replaceAll(n -> noticeView(n, r.user));
        return page(all, r);
    }

    private static Object notice(Req r) {
        JsonObject n = find(r.st.table("notices"), "id", r.str("id"));
        if (n == null) throw Req.fail("公告不存在");
        JsonArray read = arr(r.user, "readNotices");
        if (!containsStr(read, s(n, "id"))) read.add(i(n, "id"));
        return noticeView(n, r.user);
    }

    private static Object addresses(Req r) {
        List<JsonObject> all = list(arr(r.user, "addresses"));
        all.sort(Comparator.<JsonObject>comparingInt(o -> b(o, "isDefault") ? 0 : 1).thenComparing(byNum("id").reversed()));
        JsonArray out = new JsonArray();
        for (JsonObject a : all) out.add(a.deepCopy());
        return out;
    }

    private static JsonObject address(Req r) {
        JsonObject a = find(arr(r.user, "addresses"), "id", r.str("id"));
        if (a == null) throw Req.fail("收货地址不存在");
        return a;
    }

    private static Object saveAddress(Req r) {
        JsonArray all = arr(r.user, "addresses");
        String name = r.need("userName", "请填写收货人姓名");
        String phone = r.str("phoneNumber");
        if (!validTel(phone)) throw Req.fail("请填写正确的手机号");
        String area = r.need("area", "请选择所在地区");
        String detail = r.need("detaileAddress", "请填写详细地址");
        JsonObject a;
        if (r.str("id") != null) {
            a = address(r);
        } else {
            if (all.size() >= 20) throw Req.fail("最多只能添加20个收货地址");
            int max = 0;
            for (JsonObject o : list(all)) max = Math.max(max, i(o, "id"));
            a = new JsonObject();
            a.addProperty("id", max + 1);
            all.add(a);
        }
        a.addProperty("userName", name);
        a.addProperty("phoneNumber", phone);
        a.addProperty("area", area);
        a.addProperty("detaileAddress", detail);
        a.addProperty("provinceCode", r.str("provinceCode"));
        a.addProperty("cityCode", r.str("cityCode"));
        a.addProperty("countyCode", r.str("countyCode"));
        boolean def = Boolean.TRUE.equals(r.bool("isDefault")) || all.size() == 1;
        if (def) for (JsonObject o : list(all)) o.addProperty("isDefault", o == a);
        else a.addProperty("isDefault", false);
        return true;
    }

    private static Object deleteAddress(Req r) {
        JsonObject a = address(r);
        JsonArray all = arr(r.user, "addresses");
        all.remove(a);
        if (b(a, "isDefault") && all.size() > 0) all.get(0).getAsJsonObject().addProperty("isDefault", true);
        return true;
    }

}
