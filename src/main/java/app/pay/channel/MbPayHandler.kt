package app.pay.channel

import android.content.Context
import app.pay.PayHandler
import com.example.mbpaylibrary.MBPay

class MbPayHandler : PayHandler {

    private var payType:Int = 0
    private var context: Context? = null

    //支付接口
    override fun pay(params: String, extra: String?) {
        // Only payType 14 (the channel that creates this handler) starts a payment. Any other type,
        // including the default 0, does nothing.
        if (payType == 14){
            MBPay.MBAliyPay(params, context?.applicationContext)
        }
    }

    fun setContext(context: Context, payType: Int) {
        this.context = context
        this.payType = payType
    }

}
