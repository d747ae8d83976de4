// Stand-in for RichAuth one-click login's LoginListener (com.rich.oauth): the app's login outcome listener.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface LoginListener {
    void onLoginSuccessListener(String token, int requestCode);

    void onLoginFailureListener(String info, int requestCode);

    void onAccesscodeSuccessListener(String accessCode, int requestCode);

    void onAccesscodeFailureListener(String info, int requestCode);

    void onPreLoginSuccessListener(String token, int requestCode);

    void onPreLoginFailureListener(String info, int requestCode);

    void onLoginClick(Context context, JSONObject jsonObject);

    void onLoginOtherWayListener(int resultCode);

    void onBackPressedListener();
}
