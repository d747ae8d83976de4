/*
 * A single shared no-argument callback that does nothing, for places that require a handler.
 */
package app.user.login

object NoOpAction: (() -> Unit) {
    override fun invoke() { }
}
