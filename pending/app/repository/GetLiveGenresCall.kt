package app.repository

class GetLiveGenresCall : suspend () -> Any? {
    /**
     * Takes no arguments, so every call sends an identical request.
     */
    override suspend fun invoke(): Any? = Repository.api.getLiveGenres()
}
