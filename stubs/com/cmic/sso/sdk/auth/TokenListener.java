// Stand-in for China Mobile one-click login's TokenListener (com.cmic.sso.sdk): the SDK's JSON answer (resultCode, token).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
