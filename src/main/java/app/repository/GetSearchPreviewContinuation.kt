/*
 * Searches movies by the keyword fixed at construction, returning a preview list when invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

class GetSearchPreviewContinuation(private val keyword: String) : suspend () -> ApiResponse<List<Movie>?> {
    override suspend fun invoke(): ApiResponse<List<Movie>?> {
        return Repository.api.searchMovies(keyword)
    }
}
