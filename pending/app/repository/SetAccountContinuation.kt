package app.repository

import app.util.Optional

/**
 * 设置账号持续化
 */
class SetAccountContinuation(
    private val account: String,
    private val password: String,
    private val token: String,
    private val password3: String,
) {
    /**
     * The four values are passed in the order account, password, token, password3.
     */
    suspend operator fun invoke(): Optional<Unit, NetError> {
        return Repository.api.updateUsername(account, password, token, password3)
    }
}
