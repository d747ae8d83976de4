/*
 * Payment payload with its numeric type code; only ghId may be null.
 */
package com.landarix.hnxy.box.data.model

data class BuyPayData(
    var ghId: String?,
    var payData: String,
    var paymentType: Int
)
