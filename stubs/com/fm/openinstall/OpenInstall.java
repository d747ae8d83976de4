// Stand-in for OpenInstall (com.fm.openinstall): no server; wake-up data is read from the link in the Intent,
// install data is the last wake-up data (empty before any).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public class OpenInstall {
    private static boolean initialized;
    private static AppData lastData;

    public static void init(Context context, Configuration configuration) {
        initialized = true;
    }

    /** Channel from the link's channelCode parameter, data the other parameters as JSON. */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (!initialized || intent == null || intent.getData() == null) return;
        Uri uri = intent.getData();
        JSONObject data = new JSONObject();
        String channel = "";
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            if ("channelCode".equals(name)) channel = value;
            else try {
                data.put(name, value);
            } catch (Exception ignored) {
            }
        }
        lastData = new AppData(channel, data.length() == 0 ? "" : data.toString());
        adapter.onWakeUpFinish(lastData, null);
    }

    public static void getInstall(AppInstallAdapter adapter, int timeoutSeconds) {
        adapter.onInstallFinish(lastData != null ? lastData : new AppData("", ""), null);
    }
}
