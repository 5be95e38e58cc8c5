package app.repository

/**
 * 注册
 */
class RegisterContinuation(
    private val account:String,
    private val password:String
) {

    /**
     * Account and password go to register exactly as given.
     */
    suspend operator fun invoke()=Repository.api.register(account, password)

}
