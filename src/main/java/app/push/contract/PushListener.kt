package app.push.contract

/**
 * Push hooks; the default bodies do nothing.
 */
interface PushListener {
    fun unbindAccount(userId: String) {}
}
