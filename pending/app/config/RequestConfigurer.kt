package app.config

import app.request.ResponseBuilder

internal class RequestConfigurer(private val owner: AppViewModel) : Function1<ResponseBuilder, Unit> {
    override fun invoke(builder: ResponseBuilder) {
        // Only success is handled; no error callback is attached here.
        builder.onSuccess = SetValueCallback(owner)
    }
}
