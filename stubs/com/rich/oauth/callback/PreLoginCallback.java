// Stand-in for RichAuth one-click login's PreLoginCallback (com.rich.oauth): result of the pre-login (number lookup).
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
