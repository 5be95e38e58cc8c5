package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * @param sessionCode String
 * @param payloadCode String
 * */
suspend fun checkOrderContinuation(sessionCode: String, payloadCode: String): ApiResponse<String?> {
    // sessionCode and payloadCode go to googlePayCallback in this order.
    return Repository.api.googlePayCallback(sessionCode, payloadCode)
}
