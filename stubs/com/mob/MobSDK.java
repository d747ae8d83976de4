// Stand-in for MobSDK (com.mob): keeps the application context for ShareSDK.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /**
     * This stub ignores the key and secret, unlike MobSDK, which uses them to register the app.
     */
    public static void init(Context context, String appKey, String appSecret) {
        init(context);
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static Context getContext() {
        return context;
    }
}
