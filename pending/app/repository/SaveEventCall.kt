package app.repository

class SaveEventCall(
    private val eventCode: String,
    private val eventName: String
) : suspend () -> Any? {
    /**
     * Forwards the event code and name unchanged.
     */
    override suspend fun invoke(): Any? = Repository.api.saveEvent( eventCode, eventName)
}
