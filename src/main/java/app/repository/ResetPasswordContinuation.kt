/*
 * Suspend function object that forwards account, code, password and its confirmation to the API's
 * changePassword call.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 重置密码
 */
class ResetPasswordContinuation(
    private val account:String,
    private val code:String,
    private val password:String,
    private val confirmPassWord:String
) : suspend () -> ApiResponse<Any?> {

    /**
     * The two passwords are not compared here; both go to the API as given.
     */
    override suspend fun invoke()=Repository.api.changePassword(account, code, password, confirmPassWord)

}
