package app.repository

import app.util.Optional

class GetMovieCcContinuation(
    private val movieId: Int,
    private val startPage: Int,
    private val pageSize: Int,
) {
    /**
     * Fetches one page of subtitles for the given movie.
     */
    suspend operator fun invoke(): Optional<CCBean, NetError> {
        return Repository.api.getSubtitles(movieId, startPage, pageSize)
    }
}
