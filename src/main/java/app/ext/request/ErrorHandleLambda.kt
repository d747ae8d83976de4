/*
 * Error callback for requests that toasts the exception's message if asked, clears the bound data
 * to null if asked, and sets any given result status to false.
 */
package app.ext.request

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.network.AppException

internal class ErrorHandleLambda (private val isShowErrorMsg: Boolean, private val isbackNull: Boolean,  private  val data: UnPeekLiveData<Any>, private val resultStatus: UnPeekLiveData<Boolean>?): (AppException ) -> Unit{
    override fun invoke(exception: AppException ) {
        if (isShowErrorMsg) {
            // Null or empty messages are skipped, so no blank toast appears.
            if (!exception.errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort(exception.errorMsg)
            }
        }
        if (isbackNull) {
            data.value = null
        }
        resultStatus?.value = false
    }
}
