/*
 * Contract the payment channel handlers implement to start a payment.
 */
package app.pay

interface PayHandler {
    //支付接口
    abstract fun pay(params: String, extra: String?)
}
