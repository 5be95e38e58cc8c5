/*
 * Callable object that adds one to AdUtil.movieHorizontalPending on each invocation.
 */
package ads

object MovieHorizontalPendingIncrementAction : () -> Unit {
    override fun invoke() {
        AdUtil.movieHorizontalPending++
    }
}
