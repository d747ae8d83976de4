/*
 * Accepts any non-null value and deliberately does nothing with it.
 */
package app.search.control

object NotNullChecker : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // 不做任何处理
    }
}
