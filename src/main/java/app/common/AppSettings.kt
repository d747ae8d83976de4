/*
 * Runs a fixed queue of start-up prompts one at a time. enqueueTasks fills pendingTasks with
 * string keys and sends a hide-box link request. Each runNextTask call removes the head key and
 * triggers the matching call on the shared HomeDialogViewModel. Only the version check moves on by
 * itself, through CheckVersionCallback, when the store is not dirty.
 */
package app.common

import app.register.tips.RegisterTipService
import app.update.ui.UpdateChecker
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.common.viewmodel.HomeDialogViewModel
import app.channel.ChannelUtils
import java.util.LinkedList

object AppSettings {

    /**
     * Resolved on first use from the application's view-model provider, so every caller here
     * shares one instance.
     */
    private val viewModelLazy = lazy<HomeDialogViewModel> { MphApplcation.getInstance().appViewModelProvider[HomeDialogViewModel::class.java] }
    val viewModel: HomeDialogViewModel
        get() = viewModelLazy.value

    // Task keys, handled one at a time by runNextTask
    var pendingTasks = LinkedList<String>()

    class CheckVersionCallback : UpdateChecker.UpdateCheckCallback {
        override fun onCheckResult(isStoreDirty: Boolean, currentVersion: String?) {
            if (!isStoreDirty) {
                runNextTask()
            }
        }
    }

    fun enqueueTasks() {
        // A missing channel counts as "huawei"; only the "xiaomi" channel skips the rules prompt.
        val channel = ChannelUtils.getChannel(MphApplcation.getInstance()) ?: "huawei"

        if (channel != "xiaomi") {
            pendingTasks.add("rules")
        }
        pendingTasks.add("checkVersion")
        pendingTasks.add("dayCoupons")
        pendingTasks.add("boxHidden")
        pendingTasks.add("dayPrivilege")
        RegisterTipService.sendHideBoxLink()
    }

    fun runNextTask() {
        // poll returns null on an empty queue, which matches no branch, so the call then does
        // nothing.
        when (pendingTasks.poll()) {
            "rules" -> viewModel.showRuleDialog()
            "checkVersion" -> {
                val checker = UpdateChecker()
                checker.checkVersion()
                checker.listener = CheckVersionCallback()
            }
            "dayCoupons" -> setDayCouponsShown(false)
            "boxHidden" -> setBoxHidden(true, 0)
            "dayPrivilege" -> viewModel.listPrivilege()
        }
    }

    fun setDayCouponsShown(z: Boolean) {
        viewModel.listDayCoupons(z)
    }

    fun setBoxHidden(z: Boolean, i: Int) {
        viewModel.listBoxHidden(z, i)
    }
}
