/*
 * Asks the server to check an order together with its Play purchase token, returning the wrapped
 * API response.
 */
package app.config

import app.repository.checkOrderContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse

class CheckUpdateJob(private val orderId: String, private val token: String) {
    suspend fun run(): ApiResponse<String?> {
        return Repository.callApi { checkOrderContinuation(orderId, token) }
    }
}
