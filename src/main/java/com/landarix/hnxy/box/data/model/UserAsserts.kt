package com.landarix.hnxy.box.data.model

import java.math.BigDecimal
import java.math.RoundingMode

data class UserAsserts(var userId: String?, var hertCoin: Int, var hertBean: Int , var boxOrderAutoCancelTimeOut : Long, var heartCoinConvertToRmbRate: Double){

    /**
     * 获取额度所对应的金额
     */
    fun getCoinCovertMoney(): Double {
        // Coins times rate, divided by 100; e.g. 250 coins at rate 1.0 gives 2.5.
        // Rounds half up to two decimals before returning as Double.
        val newCash = BigDecimal.valueOf(hertCoin.toLong()).multiply(BigDecimal.valueOf(heartCoinConvertToRmbRate)).divide(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP)
        return newCash.toDouble();
    }
}
