// Stand-in for China Mobile one-click login's BackPressedListener (com.cmic.sso.sdk): told when the login page is left by back.
package com.cmic.sso.sdk.view;

public interface BackPressedListener {
    void onBackPressed();
}
