package app.config

import app.request.ResponseBuilder

internal class OrderRequestConfigurer(
    private val errorCallback: Function2<Int, String, Unit>?,
    private val referrerSource: String
) : Function1<ResponseBuilder, Unit> {
    /**
     * Success and error both report through errorCallback; only success also gets referrerSource.
     */
    override fun invoke(builder: ResponseBuilder) {
        builder.onSuccess = CreateOrderResultHandler(errorCallback, referrerSource)
        builder.onError = ErrorToastCallback(errorCallback)
    }
}
