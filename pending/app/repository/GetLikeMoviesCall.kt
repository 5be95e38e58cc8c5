package app.repository

class GetLikeMoviesCall(
    private val page: Int
) : suspend () -> Any? {
    /**
     * Page numbering follows whatever getVideoLikes expects.
     */
    override suspend fun invoke(): Any? = Repository.api.getVideoLikes(page)
}
