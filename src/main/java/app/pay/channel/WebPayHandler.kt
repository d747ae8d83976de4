/*
 * Pays by launching a WeChat mini program with extra and params.
 */
package app.pay.channel

import android.content.Context
import app.pay.PayHandler
import app.wxlaunch.WxMiniLauncher

/**
 * 微信支付
 **/
class WebPayHandler:PayHandler {

    private var context: Context? = null

    fun setContext(context: Context, payType: Int) {
        this.context = context
    }

    override fun pay(params: String,extra:String?) {
        // Without an earlier setContext call, pay does nothing.
        context?.let {
            // 唤起微信小程序
            WxMiniLauncher.launchMiniProgram(it,extra,params)
        }

    }


}
