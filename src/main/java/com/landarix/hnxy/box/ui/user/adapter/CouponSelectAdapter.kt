/*
 * Shows coupons in item_coupon2 rows and highlights the one whose id matches a stored selection.
 * setSelectedId only stores the id. convert compares it with each item's id when a row is bound,
 * so rows already on screen keep their old background until they are bound again.
 */
package com.landarix.hnxy.box.ui.user.adapter

import app.ui.binding.UserRecycleItemCouponSelectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Coupon

class CouponSelectAdapter : BaseQuickAdapter<Coupon, BaseDataBindingHolder<UserRecycleItemCouponSelectBinding>>(R.layout.item_coupon2) {

    private var selectedId = ""

    /**
     * Rows already drawn are not refreshed here, so the caller has to make the adapter rebind
     * them.
     */
    fun setSelectedId(selectedId: String) {
        this.selectedId = selectedId
    }

    override fun convert(holder: BaseDataBindingHolder<UserRecycleItemCouponSelectBinding>, item: Coupon) {
        holder.dataBinding?.run {
            coupon = item
            // Exactly one background is set in each branch, so a reused row never keeps a stale
            // checked state.
            if (item.id == selectedId) {
                rootLayout.setBackgroundResource(R.drawable.user_plain_checked)
            } else {
                rootLayout.setBackgroundResource(R.drawable.user_plain_number)
            }
        }
    }
}
