package app.viewmodel

import app.request.ResponseBuilder

class LoadingRequestLambda(private val onSuccess: () -> Unit) :
    (ResponseBuilder) -> Unit {
    override fun invoke(builder: ResponseBuilder) {
        // Wraps the caller's callback in ToastThenCallback; errors go to the shared
        // DissolveToastAction instance.
        builder.onSuccess = ToastThenCallback(onSuccess)
        builder.setOnError(DissolveToastAction.instance)
    }
}
