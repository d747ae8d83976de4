/*
 * Exposes methods to JavaScript in a WebView so page buttons can drive native screens. Most
 * methods look up KtxActivityManger.currentActivity and start an activity from it, and do nothing
 * when there is none. shareClick first loads share content from the server, then copies, shares or
 * opens a QR page with it. The class extends BaseViewModel so that shareClick can use the request
 * helper.
 */
package com.landarix.hnxy.box.util.web

import android.widget.Toast
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import app.common.ShareHelper
import app.util.click.ClickDebounce
import me.hgj.jetpackmvvm.ext.request
import app.utils.ToastUtil
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.FriendShare
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.promotion.activity.ShareQrActivity
import com.landarix.hnxy.box.ui.user.activity.ContinuouslyListActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * Holds no state of its own, so each call from the page stands alone.
 */
class AndroidInterface :BaseViewModel() {

    @JavascriptInterface
    @ClickDebounce
    fun boxListClick() {
        // Inside apply, this is the current activity. A null activity skips the call without any
        // error reaching JavaScript.
        KtxActivityManger.currentActivity?.apply {
            // The extra is set to 1 here, while goHomeClick starts the same MainActivity with no
            // extra.
            startActivity(Intent(this, MainActivity::class.java).putExtra("EXTRA_INT", 1))
        }
    }

    @JavascriptInterface
    @ClickDebounce
    fun goHomeClick() {
        KtxActivityManger.currentActivity?.apply {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    @JavascriptInterface
    @ClickDebounce
    fun propsClick() {
        KtxActivityManger.currentActivity?.apply {
            // The intent reads currentActivity a second time instead of using the apply receiver.
            startActivity(Intent(KtxActivityManger.currentActivity, PropsActivity::class.java))
        }
    }

    @JavascriptInterface
    @ClickDebounce
    fun backClick() {
        // Closes whatever activity is on top at the time of the call, which may be the page's own
        // host.
        KtxActivityManger.finishCurrentActivity()
    }

    /**
     * @param type 1：分享链接 2: 分享卡片 3: 复制链接 4: 打开分享二维码页面
     */
    @JavascriptInterface
    @ClickDebounce
    fun shareClick(type:Int ,shareType:Int) {
        // The share content is fetched for shareType on every call, before type picks the action.
        // A failed request shows its error message as a toast.
        request(block = {
            val hashMap = ArrayMap<String, Any>()
            hashMap["shareType"] = shareType
            val client = NetWork.restClient("system/activity/popularize/share", hashMap)
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<FriendShare>>(json, object : TypeToken<ApiResponse<FriendShare>>() {}.type)
        }, success = {
            it?.apply {
                // Runs only after the request succeeds and returns a non-null body. Any type other
                // than 1 to 4 fetches the content but then does nothing.
                when (type){
                    1 -> {
                        // Types 1 and 2 pass the same four fields and the same final argument, 1.
                        // They differ only in which ShareHelper method is called.
                        ShareHelper.shareToWechatWithMode(title,contentLink,shareIcon,content,1)
                    }
                    2 -> {
                        ShareHelper.shareToWechatMoments(title,contentLink,shareIcon,content,1)
                    }
                    3 -> {
                        // If contentLink is null, nothing is copied and no toast is shown.
                        contentLink?.apply {
                            val cm =
                                MphApplcation.context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Creates a new text clip to put on the clipboard
                            val clip = ClipData.newPlainText("label", this)
                            // Set the clipboard's primary clip.
                            cm.setPrimaryClip(clip)
                            // The confirmation appears only after setPrimaryClip has returned.
                            ToastUtil.showToast(R.string.link_copy_success, Toast.LENGTH_SHORT)
                        }
                    }
                    4 -> {
                        KtxActivityManger.currentActivity?.apply {
                            // Here it is the success value, the same FriendShare as the apply
                            // receiver. Its contentLink goes into the extra even when it is null.
                            startActivity(Intent(KtxActivityManger.currentActivity, ShareQrActivity::class.java).putExtra("EXTRA_STRING", it.contentLink))
                        }
                    }
                }
            }
        }, error = {
            ToastUtil.show(it.errorMsg, Toast.LENGTH_SHORT)
        }, true)
    }

    /**
     * 明细
     */
    @JavascriptInterface
    @ClickDebounce
    fun heartCoinRecordClick() {
        // Opens the record list with no extras.
        KtxActivityManger.currentActivity?.apply {
            startActivity(Intent(KtxActivityManger.currentActivity, HeartCoinListActivity::class.java))
        }
    }

    @JavascriptInterface
    @ClickDebounce
    fun heartCoinClick() {
        // Starts ContinuouslyListActivity with no extras, even though the method name says heart
        // coin.
        KtxActivityManger.currentActivity?.apply {
            startActivity(Intent(KtxActivityManger.currentActivity, ContinuouslyListActivity::class.java))
        }
    }

    @JavascriptInterface
    @ClickDebounce
    fun boxDetailClick(boxId:String) {
        KtxActivityManger.currentActivity?.apply {
            // The boxId string from the page is passed unchanged to launcher.start2.
            BoxDetailNewActivity.launcher.start2(this, boxId)
        }
    }
}
