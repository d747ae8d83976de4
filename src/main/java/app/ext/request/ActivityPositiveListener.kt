package app.ext.request

import e.a.a.e_2

/**
 * Wraps a no-argument action as the dialog's positive callback, ignoring the dialog.
 */
class ActivityPositiveListener(private val positiveAction: () -> Unit) : (e_2) -> Unit  {
    override fun invoke(dialog: e_2) {
        positiveAction()
    }
}
