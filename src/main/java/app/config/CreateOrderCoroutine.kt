/*
 * Creates an order through Repository.callApi. The B endpoint takes only the product id, and the A
 * endpoint also sends the device id.
 */
package app.config

import app.repository.createOrderASuspend
import app.repository.createOrderBSuspend
import app.repository.Repository

suspend fun createOrder(isForB: Boolean, productId: Int) = if (isForB) {
    Repository.callApi { createOrderBSuspend(productId.toString()) }
} else {
    Repository.callApi {
        createOrderASuspend(
            productId.toString(),
            AppConfig.deviceId
        )
    }
}
