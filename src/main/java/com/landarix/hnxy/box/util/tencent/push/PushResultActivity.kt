/*
 * Entry point opened by a tapped push notification: it reads the custom content from the intent,
 * parses it as PushData, and then either navigates directly or goes through PrivacyDialogActivity.
 * The dialog route is taken when MainActivity is not in the back stack. It is also taken without a
 * payload when the intent has no data or no custom content. The activity finishes itself on every
 * path after dispatching.
 */
package com.landarix.hnxy.box.util.tencent.push

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.android.tpush.XGPushManager
import com.landarix.hnxy.box.data.model.PushData
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.common.activity.PrivacyDialogActivity
import app.common.NavigationHelper

import com.blankj.utilcode.util.ActivityUtils

import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * 点击通知默认会进入这个Activity
 * 在这里处理自定义跳转
 */
class PushResultActivity : AppCompatActivity() {
    fun openPrivacyDialog(data: PushData?) {
        val intent = Intent(this, PrivacyDialogActivity::class.java)
        if (data != null) {
            // The payload is serialised back to JSON so it can travel as a String extra under
            // "EXTRA_DATA".
            intent.putExtra("EXTRA_DATA", GsonUtil.toJson(data))
        }

        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.data != null) {
            val customContent =
                XGPushManager.getCustomContentFromIntent(this@PushResultActivity, intent)
            if (customContent != null && customContent.isNotEmpty()) {
                //得到点推送的内容,自己处理
                val data = GsonUtil.fromJson(customContent, PushData::class.java)
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    openPrivacyDialog(data)
                    return
                }
                NavigationHelper.navigatePush(data, this)
            } else {
                openPrivacyDialog(null)
            }
        } else {
            openPrivacyDialog(null)
        }
        finish()
    }
}
