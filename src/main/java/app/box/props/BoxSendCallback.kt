/*
 * When the fragment has a selected box, passes 1 and that box's id, count and send expiry time to
 * the view model's goodsCancelGive; otherwise does nothing.
 */
package app.box.props

class BoxSendCallback(private val fragment: MyBoxFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedBox?.let { selectedBox ->
            fragment.mViewModel.goodsCancelGive(
                1,
                selectedBox.boxId,
                selectedBox.count,
                selectedBox.sendExpiredTime
            )
        }
    }
}
