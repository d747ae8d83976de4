// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics): the served SDK fails bytecode
// verification on the JVM; this one records the events and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }
}
