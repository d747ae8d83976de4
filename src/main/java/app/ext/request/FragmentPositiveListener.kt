package app.ext.request

import e.a.a.e_2

/**
 * Positive-button callback for fragment dialogs. It runs the action and ignores the dialog.
 */
class FragmentPositiveListener(private val positiveAction: () -> Unit) : (e_2) -> Unit {
    override fun invoke(dialog: e_2) {
        positiveAction()
    }
}
