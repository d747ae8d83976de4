/*
 * An abstract CoroutineScope base that adds no members of its own.
 */
package coroutine.scope

import kotlinx.coroutines.CoroutineScope

abstract class ScopeBase : CoroutineScope
