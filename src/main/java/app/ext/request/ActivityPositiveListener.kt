/*
 * Turns a no-argument action into a dialog button callback, ignoring the dialog it receives.
 */
package app.ext.request

import com.afollestad.materialdialogs.MaterialDialog

class ActivityPositiveListener(private val positiveAction: () -> Unit) : (MaterialDialog) -> Unit  {
    override fun invoke(dialog: MaterialDialog) {
        positiveAction()
    }
}
