/*
 * Wires an order-creation request: success goes to CreateOrderResultHandler with the callback and
 * referrer source, and errors go to ErrorToastCallback, which reports through the same callback.
 */
package app.config

import app.request.ResponseBuilder
import to.load.tigtog.bean.OrderIdHolder

internal class OrderRequestConfigurer(
    private val errorCallback: Function2<Int, String, Unit>,
    private val referrerSource: String
) : Function1<ResponseBuilder<OrderIdHolder?>, Unit> {
    override fun invoke(builder: ResponseBuilder<OrderIdHolder?>) {
        builder.onSuccess = CreateOrderResultHandler(errorCallback, referrerSource)
        builder.onError = ErrorToastCallback(errorCallback)
    }
}
