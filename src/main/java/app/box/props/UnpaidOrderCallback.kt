/*
 * Invoking this cancels the selected box's unpaid order through the fragment's view model.
 */
package app.box.props

class UnpaidOrderCallback(private val fragment: MyBoxFragment) : () -> Unit {
    override fun invoke() {
        // Any null in this chain skips the cancellation without error.
        fragment.selectedBox?.unpaidOrderInfo?.orderId?.let { orderId ->
            fragment.mViewModel.cancelOrder(orderId)
        }
    }
}
