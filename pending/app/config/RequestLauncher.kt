package app.config

import app.request.ResponseBuilder

class RequestLauncher(private val onResult: (Boolean) -> Unit, private val owner: AppViewModel) :
        Function1<ResponseBuilder, Unit> {
    override fun invoke(response: ResponseBuilder) {
        // Both callbacks are installed, and each reports its outcome through onResult.
        response.onError = FailureStateHandler2(onResult, owner)
        response.onSuccess = ApplyConfigMapHandler(onResult, owner)
    }
}
