/*
 * Wraps a coroutine context as a closable scope; close() cancels the context's Job, if it has one.
 */
package coroutine.scope

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
