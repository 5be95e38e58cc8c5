package app.config

import app.repository.CreateOrderASuspend
import app.repository.CreateOrderBSuspend
import app.repository.Repository

/**
 * Only the A path sends the device id. Both paths send productId as a decimal string.
 */
suspend fun createOrder(isForB: Boolean, productId: Int) = if (isForB) {
    Repository.callApi(CreateOrderBSuspend(productId.toString()))
} else {
    Repository.callApi(
        CreateOrderASuspend(
            productId.toString(),
            AppConfig.deviceId
        )
    )
}
