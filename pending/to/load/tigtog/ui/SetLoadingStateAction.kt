/*
 * Ends the loading indicator for the finished request: index 0 clears refreshing, and any other
 * index marks load-more as finished.
 */
package to.load.tigtog.ui

/**
 * 按分页结束刷新或加载更多的状态。
 */
internal class SetLoadingStateAction(
    private val index: Int,
    private val viewModel: MEU,
) : () -> Unit {
    override fun invoke() {
        if (index == 0) viewModel.refreshing.i(false) else viewModel.loadMoreFinished.i(true)
    }
}
