// Stand-in for Qiyu customer service's Unicorn (com.qiyukf.unicorn.api): no chat server; records the calls
// (user, opened chats) and reports success.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    public static String appKey;
    public static boolean sdkInitialized;
    public static YSFUserInfo userInfo;
    public static String lastOpenedTitle;
    public static ConsultSource lastOpenedSource;

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.appKey = appKey;
        return true;
    }

    public static void initSdk() {
        sdkInitialized = true;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void logout() {
        userInfo = null;
    }

    /**
     * No chat screen is started here, unlike Unicorn, which opens its customer-service activity.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastOpenedTitle = title;
        lastOpenedSource = source;
    }
}
