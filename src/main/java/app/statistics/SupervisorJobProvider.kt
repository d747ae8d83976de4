/*
 * Creates a fresh SupervisorJob, used as a lazy initializer for coroutine scopes.
 */
package app.statistics

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object SupervisorJobProvider : () -> Job {
    override fun invoke(): Job = SupervisorJob()

}
