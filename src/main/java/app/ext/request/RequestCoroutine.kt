/*
 * Runs a suspend request with an optional loading dialog and sends the outcome to the success or
 * error callback. The request and the response check each sit in their own runCatching, so a
 * failure in either dismisses the dialog and hands error an exception converted by
 * ExceptionHandle.
 */
package app.ext.request

import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import kotlinx.coroutines.coroutineScope
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * 描述　: 协程发送请求扩展类
 */
internal suspend fun <T> RequestCoroutine(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit
) {
    // The dialog state is posted rather than set, so these calls also work off the main thread.
    runCatching {
        //显示弹窗
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        //请求体
        block()
    }.onSuccess {
        // Exceptions from executeResponseBody or from success end up here, not in the outer
        // onFailure.
        runCatching {
            //校验请求结果码是否正确，不正确会走Error逻辑，可拦截进行统一判断
            coroutineScope {
                executeResponseBody(it) { t -> success(t) }
            }
            //网络请求成功 关闭弹窗
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        }.onFailure { e ->
            if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
            // A 401 code is also pushed to the app-wide AppViewModel before error runs; if the
            // application is not a BaseApp, this throws instead.
            if (e is AppException && e.errCode == 401) {
                val app = Ktx.app as? BaseApp
                    ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
                val appViewModel: AppViewModel = app.getAppViewModelProvider().get(AppViewModel::class.java)
                appViewModel.statusCodeLiveData.value = e.errCode
            }
            e.printStackTrace()
            //失败回调
            error(ExceptionHandle.handleException(e))
        }
    }.onFailure {
        //网络请求异常 关闭弹窗
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        //打印错误消息
        it.message?.loge("JetpackMvvm error1 is ")
        //失败回调
        error(ExceptionHandle.handleException(it))
    }
}
