package app.viewmodel

import app.request.ResponseBuilder

class RequestConfigurer(private val viewModel: MemberViewModel) : (ResponseBuilder) -> Unit {
    override fun invoke(builder: ResponseBuilder) {
        // All three callbacks are bound to the same view model.
        builder.onSuccess = SuccessAction(viewModel)
        builder.onLoading = SetTrueAction(viewModel)
        builder.onComplete = SetFalseAction(viewModel)
    }
}
