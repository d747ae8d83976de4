/*
 * Each checkVersion call fetches version info in a coroutine on the Main dispatcher and, when the
 * server offers a version, opens UpdateActivity with it. The response is parsed through
 * VersionResponseType. listener is read only when a result arrives, so a null listener drops the
 * result.
 */
package app.update.ui

import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Version
import com.landarix.hnxy.box.util.version.UpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class UpdateChecker {
    interface UpdateCheckCallback {
        fun onCheckResult(success: Boolean, message: String?)
    }

    /**
     * lazy takes MainDispatcherProvider as its initializer, so a single SupervisorJob is created
     * on first use and shared by every launch from this checker.
     */
    private val dispatcher by lazy(MainDispatcherProvider.instance)
    private val scope by lazy { CoroutineScope(Dispatchers.Main + dispatcher) }
    var listener: UpdateCheckCallback? = null

    /**
     * 开始检测，内部负责异步获取版本信息并驱动 [UpdateActivity.launcher]。
     */
    fun checkVersion(): UpdateChecker {
        scope.launch {
            try {
                val client = NetWork.restClient("system/version", null)
                val json = client.service.get(client.mUrl, client.mParams)
                val response =
                    GsonUtil.fromJson<ApiResponse<Version>>(json, VersionResponseType().type)

                val version = response.data
                // Success with data reports true, and success with null data reports false with
                // the up-to-date message. Failure forwards the server message, and any exception
                // forwards its own message.
                if (response.isSucces) {
                    if (version != null) {
                        UpdateActivity.start(MphApplcation.instance, version)
                        listener?.onCheckResult(true, null)
                    } else {
                        listener?.onCheckResult(false, "当前版本为最新版本")
                    }
                } else {
                    listener?.onCheckResult(false, response.message)
                }
            } catch (e: Exception) {
                listener?.onCheckResult(false, e.message)
            }
        }
        return this
    }
}
