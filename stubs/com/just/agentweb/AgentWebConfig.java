// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb): clears the WebView disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        new WebView(context).clearCache(true);
    }
}
