/*
 * Callable object that adds one to AdUtil.movieVerticalPending on each invocation.
 */
package ads

object MovieVerticalPendingIncrementAction : () -> Unit {
    override fun invoke() {
        AdUtil.movieVerticalPending++
    }
}
