package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/**
 * @param sessionCode String
 * @param payloadCode String
 * */
suspend fun checkOrderContinuation(sessionCode: String, payloadCode: String): ApiResponse<MJO> {
    // sessionCode and payloadCode go to googlePayCallback in this order.
    return Repository.api.googlePayCallback(sessionCode, payloadCode)
}
