/*
 * Receives WeChat SDK callbacks. handleIntent, called from both onCreate and onNewIntent,
 * dispatches the incoming intent to onReq or onResp. onResp turns a mini-program launch result
 * into a payment flag on AppViewModel.switchLiveData and brings the app forward. A successful auth
 * result publishes its code on wxCodeLiveData. Every response, including null, ends by finishing
 * the activity.
 */
package com.landarix.hnxy.box.wxapi

import android.content.Intent
import android.os.Bundle
import app.wxlaunch.WxMiniLauncher
import cn.sharesdk.wechat.utils.WechatHandlerActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel

class WXEntryActivity: WechatHandlerActivity(), IWXAPIEventHandler {

    val appViewModel: AppViewModel by lazy {
        MphApplcation.instance.appViewModelProvider.get(AppViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // If WxMiniLauncher.api is null, no callback runs for this intent.
        WxMiniLauncher.api?.handleIntent(intent, this);
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent);
        WxMiniLauncher.api?.handleIntent(intent, this);
    }

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
                // Only an extMsg equal to "paySuccess", ignoring case, counts as paid. A null or
                // any other message posts false.
                if(launchMiniProgramResp.extMsg.equals("paySuccess",true)){
                    appViewModel.switchLiveData.postValue(true)
                }else{
                    appViewModel.switchLiveData.postValue(false)
                }
                // Relaunches the app's launcher entry so the user returns from WeChat to the app.
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                startActivity(intent)
            }else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH && resp is SendAuth.Resp) {
                val authResp = resp as SendAuth.Resp
                // Zero is the SDK's success code. Failed or cancelled auth posts nothing, and
                // setValue needs the main thread, where handleIntent delivers this call.
                if (authResp.errCode == 0) {
                    appViewModel.wxCodeLiveData.setValue(authResp.code)
                }
            }
        }
        finish()
    }
}
