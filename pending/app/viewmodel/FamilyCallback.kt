package app.viewmodel

import app.request.ResponseBuilder

class FamilyCallback(private val viewModel: FamilyViewModel) : (ResponseBuilder) -> Unit {
    /**
     * No error handler is set here; completion clears the loading flag.
     */
    override fun invoke(builder: ResponseBuilder) {
        builder.onSuccess = ListResultHandler(viewModel)
        builder.onComplete = ResetAction(viewModel)
    }
}
