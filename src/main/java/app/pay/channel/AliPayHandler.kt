/*
 * Starts an Alipay payment with PayTask.payV2 on a new background thread and reports the outcome
 * on the main thread through AppViewModel's switchLiveData. If setContext supplied an Activity,
 * that Activity hosts the payment. Otherwise the activity currently tracked by KtxActivityManger
 * is used. The worker thread sends the result map to resultHandler, which turns resultStatus into
 * true or false. setContext must run before pay for the Activity branch to be chosen.
 */
package app.pay.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.pay.PayHandler
import com.alipay.sdk.app.PayTask
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

class AliPayHandler : PayHandler {
    private var context: Context? = null
    /**
     * Resolved lazily from the application's AppViewModel provider the first time a result
     * arrives.
     */
    private val viewModel: AppViewModel by lazy {
        MphApplcation.instance.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    private val resultHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {


        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            val result = msg.obj as Map<String, String>

            var resultStatus: String? = null
            for (key in result.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result[key]
                } else if (TextUtils.equals(key, "result")) {
                    result[key]
                } else if (TextUtils.equals(key, "memo")) {
                    result[key]
                }
            }
            // Only 9000 and 8000 post true, and 8000 posts true even though confirmation is still
            // pending. Every other code posts false, including a missing resultStatus, which stays
            // null.
            if (TextUtils.equals(resultStatus, "9000")) {
                viewModel.switchLiveData.postValue(true)
            } else if (TextUtils.equals(resultStatus, "8000")) {
                //支付结果确认中
                viewModel.switchLiveData.postValue(true)
            } else if (TextUtils.equals(resultStatus, "6001")) {
                //用户中途取消
                viewModel.switchLiveData.postValue(false)
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // 网络连接出错
                viewModel.switchLiveData.postValue(false)
            } else if (TextUtils.equals(resultStatus, "4000")) {
                // 订单支付失败
                viewModel.switchLiveData.postValue(false)
            } else {
                // 其它状态值则为支付失败
                viewModel.switchLiveData.postValue(false)
            }
        }
    }

    /**
     * payV2 blocks, so it must stay off the main thread. Each call starts its own Thread.
     */
    override fun pay(params: String, extra: String?) {
        // 必须异步调用
          if (context is Activity) {
              val payRunnable = Runnable { runPayTask(this, params) }
              val payThread = Thread(payRunnable)
              payThread.start()
          } else {
              val payRunnable = Runnable { runPayTaskFromCurrent(params,this) }
              val payThread = Thread(payRunnable)
              payThread.start()
          }
    }

    /**
     * Only the context is kept; this handler ignores payType.
     */
    fun setContext(context: Context, payType: Int) {
        this.context = context
    }

    companion object {
        /**
         * 从当前管理类获取支付时Activity
         */
        fun runPayTaskFromCurrent(params: String, handler:AliPayHandler) {
            // The raw result map is carried as Message.obj and read back on the main looper by
            // resultHandler.
            val alipay = PayTask(KtxActivityManger.currentActivity)
            val result = alipay.payV2(params, true)
            val msg = Message()
            msg.obj = result
            handler.resultHandler.sendMessage(msg)
        }
        /**
         * 使用设置的 context 作为 Activity 支付
         */
        private fun runPayTask(handler:AliPayHandler, params: String) {
            // pay takes this branch only when context is an Activity, so this cast matches that
            // check.
            val alipay = PayTask(handler.context as Activity)
            val result = alipay.payV2(params, true)
            val msg = Message()
            msg.obj = result
            handler.resultHandler.sendMessage(msg)
        }
    }
}
