/*
 * Checks that the UnionPay wallet is installed, then starts UPPayResultActivity from the currently
 * tracked activity, passing params under the EXTRA_STRING key. When the wallet is missing, it
 * shows a toast and stops.
 */
package app.pay.channel

import android.content.Context
import android.content.Intent
import app.pay.PayHandler
import com.unionpay.UPPayAssistEx
import com.landarix.hnxy.box.wxapi.UPPayResultActivity
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.util.ToastUtils

/**
 * 银联支付
 **/
class UnionPayHandler : PayHandler {
    var context: Context? = null
    /**
     * 将参数传入设置，用以立即支付
     *
     * @param context 上下文
     * @param payType 支付方式
     */
    fun setContext(context: Context, payType: Int) {
        this.context = context
    }

    override fun pay(params: String, extra: String?) {
        val isInstalled: Boolean = UPPayAssistEx.checkWalletInstalled(context)
        if (!isInstalled) {
            ToastUtils.showShort("请安装云闪付客户端后重新支付")
            return
        }
        val intent = Intent(KtxActivityManger.currentActivity, UPPayResultActivity::class.java)
        intent.apply {
            putExtra("EXTRA_STRING",params)
        }
        // If no activity is currently tracked, nothing starts and no message is shown.
        KtxActivityManger.currentActivity?.startActivity(intent)
    }
}
