package com.landarix.hnxy.box.data.model

data class UserInfo(
    var userId: String?,
    var nickname: String?,
    var headImg: String?,
    var tel: String?,
    var balance: Double = 0.0,
    var pwdIsSet: Boolean = false,
    var weiXinIsBand: Boolean = false
) {
    /**
     * The balance in whole units, the fraction dropped: 12.7 shows as "12".
     */
    val balanceStr: String
        get() = balance.toInt().toString()
}
