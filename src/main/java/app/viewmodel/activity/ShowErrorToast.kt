package app.viewmodel.activity

import app.utils.k_2
import me.hgj.jetpackmvvm.network.AppException

class ShowErrorToast(private val isShowError: Boolean) {
    /**
     * The error is dropped unless isShowError was true at construction.
     */
    operator fun invoke(error: AppException) {
        if (isShowError) {
            k_2.a(error.errorMsg, 0)
        }
    }
}
