package com.landarix.hnxy.box.data.model

import java.math.BigDecimal
import java.math.RoundingMode

data class UserAsserts(var userId: String?, var hertCoin: Int, var hertBean: Int , var boxOrderAutoCancelTimeOut : Long, var heartCoinConvertToRmbRate: Double){

    /**
     * 获取额度所对应的金额
     */
    fun getCoinCovertMoney(): Double {
        // Coins times rate, divided by 100; e.g. 250 coins at rate 1.0 gives 2.5.
        val cash = hertCoin * heartCoinConvertToRmbRate / 100;
        // Rounds half up to two decimals before returning as Double.
        val newCash = BigDecimal(cash).setScale(2, RoundingMode.HALF_UP)
        return newCash.toDouble();
    }
}
