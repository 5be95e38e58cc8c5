package app.repository

/**
 * The part id is fixed per instance; each invoke refetches the same part.
 */
class GetVideoPartCoroutine(private val partId: Int) {
    suspend operator fun invoke(): Response<RResponse<VideoFullInfo>> {
        return Repository.api.getVideoPart(partId)
    }
}
