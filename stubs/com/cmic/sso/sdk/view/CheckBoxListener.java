// Stand-in for China Mobile one-click login's CheckBoxListener (com.cmic.sso.sdk): told when login is tapped with the terms box.
package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface CheckBoxListener {
    void onLoginClick(Context context, JSONObject jsonObject);
}
