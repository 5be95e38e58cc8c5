package app.repository

class GetBannersCall(private val limit: Int) : suspend () -> Any? {
    /**
     * The limit is passed through unchecked.
     */
    override suspend fun invoke(): Any? = Repository.api.getBanners(limit)
}
