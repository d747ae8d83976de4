// Stand-in for RichAuth one-click login's RichAuth (com.rich.oauth): no operator gateway. Pre-login and login fail unless a test has handed a token with
// setTestToken; then pre-login succeeds and login hands that token and carrier.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final RichAuth INSTANCE = new RichAuth();
    private static String testToken;
    private static String testCarrier;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token (and carrier) one-click login hands out; null token: none. */
    public static void setTestToken(String token, String carrier) {
        testToken = token;
        testCarrier = carrier;
    }

    public void init(Context context, String appId, InitCallback callback, long timeoutMillis) {
        if (callback != null) callback.onInitSuccess();
    }

    public String getOperatorType(Context context) {
        return testToken == null ? "0" : "1";
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (testToken == null) callback.onPreLoginFailure("no SIM card recognised");
        else callback.onPreLoginSuccess();
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        if (testToken == null) callback.onTokenFailureResult("no SIM card recognised");
        else callback.onTokenSuccessResult(testToken, testCarrier);
    }

    public void closeOauthPage() {
    }
}
