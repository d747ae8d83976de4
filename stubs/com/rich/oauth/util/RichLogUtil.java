// Stand-in for RichAuth one-click login's RichLogUtil (com.rich.oauth): SDK logging.
package com.rich.oauth.util;

import android.util.Log;

public class RichLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e("RichAuth", msg);
    }
}
