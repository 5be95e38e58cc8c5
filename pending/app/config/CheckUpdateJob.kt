package app.config

import app.repository.CheckOrderContinuation
import app.repository.Repository

class CheckUpdateJob(private val orderId: String, private val token: String) {
    suspend fun run(): String {
        return Repository.callApi(CheckOrderContinuation(orderId, token))
    }
}
