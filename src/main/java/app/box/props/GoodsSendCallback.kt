/*
 * When the fragment has selected goods, passes 2 and their id, count and send expiry time to the
 * view model's goodsCancelGive; otherwise does nothing.
 */
package app.box.props

class GoodsSendCallback(private val fragment: MyGoodsFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedGoods?.let { selectedGoods ->
            fragment.mViewModel.goodsCancelGive(
                2,
                selectedGoods.goodsId,
                selectedGoods.count,
                selectedGoods.sendExpiredTime
            )
        }
    }
}
