package app.ext.request

import e.a.a.e_2

/**
 * Negative-button callback for fragment dialogs. It runs the action and ignores the dialog.
 */
class FragmentNegativeListener(private val negativeAction: () -> Unit) : (e_2) -> Unit {
    override fun invoke(dialog: e_2) {
        negativeAction()
    }
}
