/*
 * Wraps a login call as a suspend function, and each invoke sends the stored account and password
 * to Repository.api.login.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/**
 * 账号登陆
 * @property account String
 */
class AccountLoginCoroutine(private val account: String, private val password: String) : suspend () -> ApiResponse<MJO?> {
    override suspend fun invoke(): ApiResponse<MJO?> {
        return Repository.api.login(account, password)
    }
}
