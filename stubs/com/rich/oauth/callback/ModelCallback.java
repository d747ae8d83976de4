// Stand-in for RichAuth one-click login's ModelCallback (com.rich.oauth): the app's sink for operator SDK results.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface ModelCallback {
    void onSuccessResult(String token, int requestCode);

    void onFailureResult(String info, int requestCode);

    void onGetAccessCodeSuccessResult(String accessCode, int requestCode);

    void onGetAccessCodeFailureResult(String info, int requestCode);

    void onPreLoginSuccessResult(String token, int requestCode);

    void onPreLoginFailuresResult(String info, int requestCode);

    void onLoginClick(Context context, JSONObject jsonObject);

    void onOtherLoginWayResult(int resultCode);

    void onBackPressedListener();
}
