package app.repository

import app.util.Optional

/**
 * 获取随机预览
 */
class GetRandomTrailerContinuation(
    private val category: String,
    private val excludeId: Int?,
) {
    /**
     * A null excludeId is passed on as is, and the request then excludes no trailer.
     */
    suspend operator fun invoke(): Optional<RandomTrailerBean, NetError> {
        return Repository.api.getRandomTrailers(category, excludeId)
    }
}
