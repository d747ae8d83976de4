/*
 * Lets a push operation take a callback while both its success and its failure are dropped.
 */
package app.push.callback

import com.tencent.android.tpush.XGIOperateCallback

/*****************************
 * - 空实现的推送操作回调。
 *****************************/
class PushNoopCallback : XGIOperateCallback {
    override fun onSuccess(data: Any?, flag: Int) {}

    override fun onFail(data: Any?, errCode: Int, msg: String?) {}
}
