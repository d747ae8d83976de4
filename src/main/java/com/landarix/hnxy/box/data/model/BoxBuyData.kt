package com.landarix.hnxy.box.data.model

/**
 * What the buy screen needs: the user's assets and the recommended coupon.
 */
data class BoxBuyData(
    var userAsserts: UserAsserts?,
    var coupon: Coupon?
)
