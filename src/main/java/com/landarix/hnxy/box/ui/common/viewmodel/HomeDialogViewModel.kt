/*
 * Runs a chain of home-screen pop-ups. Each fetch method calls one endpoint through the
 * framework's request helper, parses the JSON into an ApiResponse with a private TypeToken, and on
 * success opens a screen over the current activity. When a step has nothing to show, fails, or has
 * its dialog confirmed, it usually calls AppSettings.runNextTask so the next queued pop-up can
 * run. The rule dialog is gated by an MMKV flag, so it appears only until it is confirmed once.
 */
package com.landarix.hnxy.box.ui.common.viewmodel

import com.landarix.hnxy.box.R
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.landarix.hnxy.box.data.model.BoxHidden
import com.landarix.hnxy.box.data.model.DayCoupon
import com.landarix.hnxy.box.data.model.DayCouponData
import com.landarix.hnxy.box.data.model.DayPrivilege
import com.landarix.hnxy.box.data.model.PrivilegeGet
import app.ui.binding.BoxDialogRulesBinding
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxHiddenActivity
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.promotion.activity.DailyGiftActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeGetActivity
import app.common.AppSettings
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toCache
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class HomeDialogViewModel : BaseViewModel() {
    /**
     * These TypeToken subclasses keep the nested generic arguments at runtime, so GsonUtil can
     * build ApiResponse with the right payload type; each request creates a fresh instance.
     */
    private class PrivilegeDetailTypeToken : TypeToken<ApiResponse<PrivilegeGet>>()
    private class PrivilegeListTypeToken : TypeToken<ApiResponse<List<DayPrivilege>>>()
    private class DayCouponTypeToken : TypeToken<ApiResponse<DayCoupon>>()
    private class BoxHiddenTypeToken : TypeToken<ApiResponse<List<BoxHidden>>>()

    /**
     * Resolved on first access from the application's shared ViewModelProvider, so it is the same
     * AppViewModel other screens use; it throws NullPointerException when the Application is not a
     * BaseApp.
     */
    val appViewModel: AppViewModel by lazy {
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Fetches today's privilege award and opens DayPrivilegeGetActivity with it; a null result or
     * an error does nothing here and does not call runNextTask.
     */
    fun getPrivilegeDetail() {
        request<PrivilegeGet>(
            {
                val client = NetWork.restClient("OxygenActivity/privilege/award", null)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson(json, PrivilegeDetailTypeToken().type)
            },
            {
                // With no current activity the award is dropped without any other effect.
                if (it != null) {
                    KtxActivityManger.currentActivity?.apply {
                        startActivity(Intent(this, DayPrivilegeGetActivity::class.java).apply {
                            putExtra("EXTRA_DATA", it)
                        })
                    }
                }
            }, { }, false
        )
    }

    /**
     * Fetches the privilege list and either offers a choice or, when one is already chosen, moves
     * on to getPrivilegeDetail; an empty or null list ends the step silently.
     */
    fun listPrivilege() {
        request<List<DayPrivilege>>(
            {
                val client = NetWork.restClient("OxygenActivity/privilege/list", null)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson(json, PrivilegeListTypeToken().type)
            },
            {
                if (!it.isNullOrEmpty()) {
                    // The privilege screen opens only when the list is non-empty and no item is
                    // selected yet; once one is chosen, its award of the day is shown instead.
                    if (!it.any { item -> item.isSelected }) {
                        KtxActivityManger.currentActivity?.apply {
                            startActivity(Intent(this, DayPrivilegeActivity::class.java).apply {
                                // Gson builds List values as ArrayList, so this cast holds for a
                                // parsed response.
                                putParcelableArrayListExtra("EXTRA_DATA", it as ArrayList<DayPrivilege>)
                            })
                        }
                    } else getPrivilegeDetail()
                }
            }, { }, false
        )
    }

    /**
     * decodeBool returns false for a missing key, so the dialog shows on first run and is skipped,
     * advancing the queue at once, after it has been confirmed.
     */
    fun showRuleDialog() {
        if (MMKV.defaultMMKV().decodeBool("common_box_rule_dialog")) {
            AppSettings.runNextTask()
        } else {
            val currentActivity = KtxActivityManger.currentActivity ?: return
            // rule dialog layout
            val dialogView = LayoutInflater.from(currentActivity).inflate(R.layout.box_dialog_rules, null, false)
            val dialogBinding = DataBindingUtil.bind<BoxDialogRulesBinding>(dialogView)
            val ruleDialog = MaterialDialog(currentActivity)
            // Back press and outside touches are disabled, so tapping the container is the only
            // way out, which guarantees the flag is written and the queue moves on.
            ruleDialog.customView(view = dialogView, scrollable = false, noVerticalPadding = true)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .cornerRadius(30f)
                .show()
            // Lets a long title scroll inside the fixed-size dialog.
            dialogBinding?.titleText?.movementMethod = ScrollingMovementMethod.getInstance()
            dialogBinding?.container?.setOnClickListener {
                onRuleDialogConfirm(ruleDialog, it)
            }
        }
    }

    /**
     * isShowDialog is passed as the request's last argument and also decides whether a failure
     * shows a toast; every failure advances the queue.
     */
    fun listDayCoupons(isShowDialog: Boolean) {
        request<DayCoupon>({
            val client = NetWork.restClient("system/coupons/day", null)
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson(json, DayCouponTypeToken().type)
        }, { data ->
            if (data != null) {
                val coupons = data.coupons
                if (coupons != null) {
                    // Keeps statuses 0 and 1 and sums their values; e.g. statuses 0, 1, 2 with
                    // values "5", "10", "20" give a total of 15.0.
                    val list = coupons.filter { c -> c.status == 1 || c.status == 0 }
                    var value = 0.0
                    list.forEach { i ->
                        i.value?.let { v -> value += v.toDouble() }
                    }
                    // filter returns a new ArrayList, so the cast to MutableList succeeds.
                    data.coupons = list as MutableList<DayCouponData>
                    // toInt truncates, so 2.5 + 1.0 shows as "3".
                    data.totalValue = value.toInt().toString()
                    KtxActivityManger.currentActivity?.apply {
                        startActivity(Intent(this, DailyGiftActivity::class.java).apply {
                            putExtra("EXTRA_DATA", data)
                        })
                    }
                } else AppSettings.runNextTask()
            } else AppSettings.runNextTask()
        }, {
            if (isShowDialog) ToastUtils.showShort(it.errorMsg)
            AppSettings.runNextTask()
        }, isShowDialog)
    }

    /**
     * next marks a call made as part of the queue: only then do the empty, failing and no-user
     * paths call runNextTask, and it is forwarded as EXTRA_BOOLEAN.
     */
    fun listBoxHidden(next: Boolean, status: Int) {
        if (appViewModel.userInfoLiveData.value != null) {
            request<List<BoxHidden>>({
                val client = NetWork.restClient(
                    "box/hiddenGiftBoxs",
                    ArrayMap<String, Any>().apply {
                        // status is sent as the only query parameter and selects which hidden
                        // boxes the server returns.
                        put("status", status)
                    })
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson(json, BoxHiddenTypeToken().type)
            }, {
                if (!it.isNullOrEmpty()) {
                    KtxActivityManger.currentActivity?.apply {
                        // No second BoxHiddenActivity is opened, and none is opened over
                        // OpenDetailActivity; only the first item is passed. An open
                        // BoxHiddenActivity moves the queue on when it finishes, so only the
                        // OpenDetailActivity case moves it on here.
                        val hiddenOpen = KtxActivityManger.isExistsInStack(BoxHiddenActivity::class.java)
                        if (!hiddenOpen && this !is OpenDetailActivity) {
                            startActivity(Intent(this, BoxHiddenActivity::class.java).apply {
                                putExtra("EXTRA_DATA", it[0])
                                putExtra("EXTRA_BOOLEAN", next)
                            })
                        } else if (next && !hiddenOpen) AppSettings.runNextTask()
                    }
                } else if (next) AppSettings.runNextTask()
            }, {
                if (next) AppSettings.runNextTask()
            }, false)
        } else if (next) AppSettings.runNextTask()
    }

    companion object {
        /**
         * The flag is cached before dismissing so any later showRuleDialog skips the dialog, then
         * the queue is advanced.
         */
        private fun onRuleDialogConfirm(ruleDialog: MaterialDialog, v: View) {
            true.toCache("common_box_rule_dialog")
            ruleDialog.dismiss()
            AppSettings.runNextTask()
        }
    }
}
