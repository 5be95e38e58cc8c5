package app.repository

class SavePushTokenCall(private val token: String) : suspend () -> Any? {
    /**
     * The token is sent as given, with no checks.
     */
    override suspend fun invoke(): Any? = Repository.api.savePushToken(token)
}
