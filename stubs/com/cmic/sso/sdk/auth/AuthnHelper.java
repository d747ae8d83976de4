// Stand-in for China Mobile one-click login's AuthnHelper (com.cmic.sso.sdk): no operator gateway. Every request answers "no SIM" (200010) unless a test has
// handed a token with setTestToken, which then comes back with resultCode 103000.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.LoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;
    private static String testToken;
    private LoginPageInListener pageInListener;
    private AuthThemeConfig themeConfig;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) instance = new AuthnHelper();
        return instance;
    }

    /** Test hook: the token the next requests hand out (null: none). */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void setPageInListener(LoginPageInListener listener) {
        pageInListener = listener;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener, int timeoutMillis) {
        listener.onGetTokenComplete(0, answer(false));
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(0, answer(true));
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        if (testToken != null && pageInListener != null) pageInListener.onLoginPageInComplete("200087", new JSONObject());
        listener.onGetTokenComplete(0, answer(true));
    }

    private static JSONObject answer(boolean withToken) {
        JSONObject json = new JSONObject();
        try {
            if (testToken == null) {
                json.put("resultCode", "200010");
                json.put("resultDesc", "no SIM card recognised");
            } else {
                json.put("resultCode", "103000");
                json.put("resultDesc", "success");
                if (withToken) json.put("token", testToken);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
