/*
 * Runs two independent requests on one shared main-thread coroutine scope. sendHideBoxLink posts
 * stored OpenInstall wake-up data once a login token exists, then clears that data.
 * scheduleRegisterTip waits six seconds, fetches a registration tip and opens GetHeartCoinActivity
 * with it over the current activity. Exceptions from either request are caught and dropped.
 */
package app.register.tips

import android.content.Intent
import android.util.ArrayMap
import app.common.OpenInstallStore
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.RegisterTip
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.promotion.activity.GetHeartCoinActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.util.concurrent.TimeUnit

object RegisterTipService {
    /**
     * Parent of every coroutine launched here; nothing in this object cancels it.
     */
    private val job by lazy {
        Job()
    }

    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + job)
    }
    /**
     * A getter, not a stored value: each read asks the application's provider for the
     * AppViewModel.
     */
    private val appViewModel: AppViewModel get() =
        MphApplcation.instance.getAppViewModelProvider()
            .get(AppViewModel::class.java)

    fun sendHideBoxLink() {
        // Without a token nothing is sent, and the wake-up data stays stored for a later call.
        if (appViewModel.tokenLiveData.value != null) {
            val data = OpenInstallStore.getWakeUpData()
            if (data != null) {
                scope.launch {
                    try {
                        val map = ArrayMap<String, Any?>()
                        map["code"] = data.code
                        map["type"] = data.type
                        map["dt"] = data.dt
                        val responseBody: String =
                            NetWork.restClient("system/hideBoxLink", GsonUtil.toJson(map))
                                .invoke("postRaw")
                        GsonUtil.fromJson<ApiResponse<Boolean>>(responseBody, ApiBoolTypeToken().type)
                    } catch (_: Exception) {

                    }
                }
            }
            // Runs right after the launch is queued, not after the request finishes, so a failed
            // post is not retried.
            OpenInstallStore.clearWakeUpData();
        }
    }

    fun scheduleRegisterTip() {
        // Emits one 0L after six seconds; the subscription is not kept, so every call schedules
        // its own fetch.
        Flowable.timer(6, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showRegisterTip(it)
            }
    }


    private fun showRegisterTip(l: Long?) {
        scope.launch {
            try {
                val responseBody: String =
                    NetWork.restClient("OxygenActivity/newUserRegister/tips", null)
                        .invoke()

                // The type token keeps the generic RegisterTip argument that erasure would
                // otherwise lose.
                val xyActivitie: ApiResponse<RegisterTip> = GsonUtil.fromJson(
                    responseBody,
                    ApiRegisterTipTypeToken().type
                )
                xyActivitie.data?.apply {
                    // If no activity is current when the response arrives, the tip is dropped.
                    KtxActivityManger.getCurrentActivity()?.let {
                        val intent = Intent(it, GetHeartCoinActivity::class.java)
                        intent.putExtra(
                            "EXTRA_DATA",
                            this
                        )
                        it.startActivity(intent)
                    }
                }


            } catch (_: Exception) {

            }
        }
    }

}
