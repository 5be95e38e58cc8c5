/*
 * Delegates to hideLoading on the feedback view model when invoked.
 */
package app.viewmodel

class RetryAction(private val viewModel: FeedbackViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.hideLoading()
    }
}
