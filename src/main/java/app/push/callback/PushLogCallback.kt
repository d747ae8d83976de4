/*
 * Push operation callback that ignores success and logs each failure at error level with its error
 * code and message.
 */
package app.push.callback

import com.tencent.android.tpush.XGIOperateCallback
import me.hgj.jetpackmvvm.util.LogUtils

class PushLogCallback : XGIOperateCallback {
    override fun onSuccess(data: Any?, flag: Int) {
    }

    override fun onFail(data: Any?, errCode: Int, msg: String?) {
        LogUtils.errorInfo("push onFail" + errCode + ",,," + msg)
    }
}
