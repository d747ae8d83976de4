// Stand-in for RichAuth one-click login's InitCallback (com.rich.oauth): result of SDK init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
