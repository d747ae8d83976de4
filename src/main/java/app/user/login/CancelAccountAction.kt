/*
 * Wraps account cancellation as a no-argument callback; invoking it passes the stored reason to
 * the activity's view model.
 */
package app.user.login

import com.landarix.hnxy.box.ui.user.activity.CancelAccountActivity

class CancelAccountAction(
    private val activity: CancelAccountActivity,
    private val reason: String,
): (() -> Unit) {
    override fun invoke() = cancel()

    private fun cancel() {
        activity.mViewModel.cancelAccount(reason)
    }

}
