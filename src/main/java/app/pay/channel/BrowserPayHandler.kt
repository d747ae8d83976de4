package app.pay.channel

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.pay.PayHandler
import com.landarix.hnxy.box.R
import app.utils.ToastUtil

/**
 * 浏览器支付
 **/
class BrowserPayHandler : PayHandler {


    private var payType:Int = 0
    private var context: Context? = null

    //支付接口
    override fun pay(params: String, extra: String?) {
        // Only payType 15 (the channel that creates this handler) acts. params is opened as a URI in whatever app handles it. Any
        // exception, such as no matching app, shows a toast instead.
        if (payType == 15){
            try {
                val uri = Uri.parse(params) //这里是你要跳转的地址

                val intent = Intent(Intent.ACTION_VIEW, uri)

                context?.startActivity(intent)
            } catch (e: java.lang.Exception) {
                ToastUtil.show(R.string.msg_pay_info_empty, Toast.LENGTH_SHORT)
            }
        }
    }

    fun setContext(context: Context, payType: Int) {
        this.context = context
        this.payType = payType
    }

}
