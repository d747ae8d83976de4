/*
 * Describes one payment option and maps its interface, pay and payment type codes onto a local pay
 * type number.
 */
package com.landarix.hnxy.box.data.model

data class PayType(
    var id:String,
    var payId:String,
    var interfaceId:Int,
    var payType:Int,
    var paymentType:Int,
    var paymentName:String
) {
    /**
     * Only the four exact triples listed get their own numbers, so a combination like 1004 with
     * payType 12 falls to 15.
     */
    fun getLocalPayType() = when{
                interfaceId==1004&&payType==11&&paymentType==2 -> 14
                interfaceId==1006&&payType==11&&paymentType==2 -> 11
                interfaceId==1002&&payType==13&&paymentType==3 -> 13
                interfaceId==1002&&payType==12&&paymentType==4 -> 16
                else -> 15
    }
}
