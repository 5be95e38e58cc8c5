package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 账号登陆
 * @property account String
 */
class AccountLoginCoroutine(private val account: String, private val password: String) {
    /**
     * Credentials stay in this object as plain strings until it is collected.
     */
    suspend operator fun invoke(): ApiResponse<UserBean> {
        return Repository.api.login(account, password)
    }
}
