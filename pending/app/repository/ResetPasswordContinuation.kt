package app.repository

/**
 * 重置密码
 */
class ResetPasswordContinuation(
    private val account:String,
    private val code:String,
    private val password:String,
    private val confirmPassWord:String
) {

    /**
     * Both password fields are sent unchanged; any matching check is left to changePassword.
     */
    suspend operator fun invoke()=Repository.api.changePassword(account, code, password, confirmPassWord)

}
