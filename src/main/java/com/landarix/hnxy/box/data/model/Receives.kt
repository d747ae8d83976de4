/*
 * Describes one received item or order record with nullable details and a display string for its
 * balance.
 */
package com.landarix.hnxy.box.data.model

data class Receives(
    var receiveType: Int,
    var id: String?,
    var img: String?,
    var name: String?,
    var balance: Double?,
    var amount: Double?,
    var boxOrderId: String?,
    var orderType: Int
){
    /**
     * Recomputed on each read from the current balance, since balance is mutable.
     */
    val balanceStr: String
        get() {
            var s = ""
            try {
                // A null balance gives the empty default; 12.7 gives "12".
                s = balance?.toInt()?.toString() ?: ""
            }catch (e:Exception){

            }
            // A NaN balance yields "0", because Double.toInt maps NaN to zero.
            return s
        }
}
