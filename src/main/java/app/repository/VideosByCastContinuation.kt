package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

/**
 * @param castId String
 * @param page Int
 * @param size Int
 * */
suspend fun videosByCastContinuation(
    castId: String,
    page: Int,
    size: Int,
): ApiResponse<List<Movie>?> {
    // Passes castId, page and size straight through without checking them.
    return Repository.api.getVideosByCast(castId, page, size)
}
