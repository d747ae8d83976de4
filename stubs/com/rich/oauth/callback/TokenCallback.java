// Stand-in for RichAuth one-click login's TokenCallback (com.rich.oauth): result of the login page.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);

    void onLoginClick(Context context, JSONObject jsonObject);

    void onBackPressedListener();

    void onOtherLoginWayResult();
}
