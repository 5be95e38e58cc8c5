/*
 * Suspend function object that requests one page of liked movies from Repository.api for the
 * stored page.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

class GetLikeMoviesCall(
    private val page: Int
) : suspend () -> ApiResponse<List<Movie>?> {
    override suspend fun invoke(): ApiResponse<List<Movie>?> = Repository.api.getVideoLikes(page)
}
