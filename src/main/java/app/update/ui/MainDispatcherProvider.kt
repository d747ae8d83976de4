/*
 * Each invoke call returns a new SupervisorJob; UpdateChecker passes the shared instance to lazy
 * as its initializer.
 */
package app.update.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/*****************************
 * - 提供协程作用域使用的 SupervisorJob。
 *****************************/
class MainDispatcherProvider : () -> Job {
    companion object {
        @JvmField
        val instance = MainDispatcherProvider()
    }

    override fun invoke(): Job {
        return SupervisorJob()
    }
}
