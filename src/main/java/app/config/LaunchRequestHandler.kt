/*
 * Configures a response builder. Success goes to OrderStatusHandler with retry enabled, and errors
 * go to ErrorReporter, both bound to the same presenter.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.MJF

class LaunchRequestHandler(
    val presenter: ConfigViewModel,
) : Function1<ResponseBuilder<MJF?>, Unit> {
    val retryEnabled = true
    override fun invoke(p1: ResponseBuilder<MJF?>) {
        p1.onSuccess = OrderStatusHandler(presenter, retryEnabled)
        p1.onError = ErrorReporter(presenter)
    }
}
