/*
 * Opens a WeChat mini program by its original id through the WeChat Open SDK, returns whether the
 * request was sent and shows a toast on failure.
 */
package app.wxlaunch

import android.widget.Toast
import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.utils.ToastUtil

object WxMiniLauncher {
    var api: IWXAPI?=null

    fun launchMiniProgram(context: Context, originId: String?, path: String?):Boolean{

        // A null or empty originId stops before any SDK call, with a toast and false.
        if (originId.isNullOrEmpty() || originId.isNullOrEmpty()) {
            ToastUtil.show("参数异常", Toast.LENGTH_SHORT)
            return false
        }

        val wxApi = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID")

        val req = WXLaunchMiniProgram.Req()

        req.userName = originId // 填小程序原始id

        // An empty path leaves req.path unset rather than sending an empty page path.
        if (!path.isNullOrEmpty()) {
            req.path = path                  // 拉起小程序页面的可带参路径
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版

        val sendReq = wxApi.sendReq(req)
        if (!sendReq)
            ToastUtil.show("请检查微信是否正常", Toast.LENGTH_SHORT)
        return sendReq
    }
}
