package app.repository

/**
 * Keeps the video id so invoke can ask getTrailerByVideo for it later.
 */
class GetTrailerByVideoContinuation(videoId: Int) {
    private val videoId = videoId

    suspend operator fun invoke() = Repository.api.getTrailerByVideo(videoId)
}
