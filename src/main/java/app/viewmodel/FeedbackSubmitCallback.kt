package app.viewmodel

import app.request.ResponseBuilder

/**
 * Shows the loading dialog while the feedback is sent; once it is saved, loading turns true, which
 * makes FeedbackActivity3 open the feedback history and close.
 */
class FeedbackSubmitCallback(private val viewModel: FeedbackViewModel) : (ResponseBuilder<Int?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Int?>) {
        builder.onLoading = { viewModel.showLoading() }
        builder.onSuccess = { viewModel.loading.value = true }
        builder.onComplete = { viewModel.hideLoading() }
    }
}
