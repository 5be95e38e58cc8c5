package app.repository

/**
 * 账号登陆
 * @property account String
 */
class AccountLoginCoroutine(private val account: String, private val password: String) {
    /**
     * Credentials stay in this object as plain strings until it is collected.
     */
    suspend operator fun invoke(): Response<RResponse<UserBean>> {
        return Repository.api.login(account, password)
    }
}
