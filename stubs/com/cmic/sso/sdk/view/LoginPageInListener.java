// Stand-in for China Mobile one-click login's LoginPageInListener (com.cmic.sso.sdk): told when the login page opens.
package com.cmic.sso.sdk.view;

import org.json.JSONObject;

public interface LoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject jsonObject);
}
