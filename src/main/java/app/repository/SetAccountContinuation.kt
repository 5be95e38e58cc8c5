/*
 * Sends an account update with the account, password, token and password3 values given at
 * construction, passed in that order, when invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 设置账号持续化
 */
class SetAccountContinuation(
    private val account: String,
    private val password: String,
    private val token: String,
    private val password3: String,
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.api.updateUsername(account, password, token, password3)
    }
}
