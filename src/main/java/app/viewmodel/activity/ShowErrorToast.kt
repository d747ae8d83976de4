/*
 * Callable error handler that shows the exception's message as a short toast, but only when built
 * with isShowError true.
 */
package app.viewmodel.activity

import android.widget.Toast
import app.utils.ToastUtil
import me.hgj.jetpackmvvm.network.AppException

class ShowErrorToast(private val isShowError: Boolean) {
    operator fun invoke(error: AppException) {
        if (isShowError) {
            ToastUtil.show(error.errorMsg, Toast.LENGTH_SHORT)
        }
    }
}
