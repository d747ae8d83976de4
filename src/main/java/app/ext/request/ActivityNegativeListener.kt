package app.ext.request

import e.a.a.e_2

/**
 * Wraps a no-argument action as the dialog's negative callback, ignoring the dialog.
 */
class ActivityNegativeListener(private val negativeAction: () -> Unit) : (e_2) -> Unit {
    override fun invoke(dialog: e_2) {
        negativeAction()
    }
}
