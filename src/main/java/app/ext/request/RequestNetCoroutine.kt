/*
 * Runs the given suspend block and returns its result unchanged.
 */
package app.ext.request

internal suspend fun <T : Any> RequestNetCoroutine(
    block: suspend () -> T
): T {
    return block()
}
