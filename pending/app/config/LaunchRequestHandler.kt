package app.config

import app.request.ResponseBuilder

class LaunchRequestHandler(
    val presenter: ReferrerRepository,
) : Function1<ResponseBuilder, Unit> {
    /**
     * Always true, so OrderStatusHandler can take its first branch.
     */
    val retryEnabled = true
    override fun invoke(p1: ResponseBuilder) {
        p1.onSuccess = OrderStatusHandler(presenter, retryEnabled)
        p1.onError = ErrorReporter(presenter)
    }
}
