package app.config

import app.request.ResponseBuilder

/**
 * Routes both the success and the error of the request back to the same AppViewModel.
 */
class RequestLauncher2(private val service: AppViewModel) : (ResponseBuilder) -> Unit {
    override fun invoke(builder: ResponseBuilder) {
        builder.onSuccess = SettingsCallback(service)
        builder.onError = ErrorCallback(service)
    }
}
