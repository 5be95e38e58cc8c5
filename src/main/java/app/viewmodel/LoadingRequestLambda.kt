package app.viewmodel

import app.request.ResponseBuilder

class LoadingRequestLambda(private val onSuccess: () -> Unit) :
    (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        // Wraps the caller's callback in ToastThenCallback; errors go to the shared
        // DissolveToastAction object.
        builder.onSuccess = ToastThenCallback(onSuccess)
        builder.onError = DissolveToastAction
    }
}
