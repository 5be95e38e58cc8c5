package app.repository

class EmailLoginCall(
    private val email: String,
    private val code: String
) : suspend () -> Any? {
    /**
     * Sends the email and code as given, with no checks.
     */
    override suspend fun invoke(): Any? = Repository.api.emailLogin(email, code)
}
