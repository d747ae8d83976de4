/*
 * Process-wide nullable PushListener slot, null until some code assigns it.
 */
package app.push.contract

object PushHolder {
    var listener: PushListener? = null
}
