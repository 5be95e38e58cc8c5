/*
 * Suspend function object that passes account and password to the API's register call and returns
 * its response.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/**
 * 注册
 */
class RegisterContinuation(
    private val account:String,
    private val password:String
) : suspend () -> ApiResponse<MJO?> {

    override suspend fun invoke()=Repository.api.register(account, password)

}
