/*
 * On any broadcast it receives, registers the app ID through WxMiniLauncher.api, but only if that
 * API is non-null.
 */
package com.landarix.hnxy.box.util.tencent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.wxlaunch.WxMiniLauncher

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WxMiniLauncher.api?.registerApp("YOUR_WX_APP_ID")
    }
}
