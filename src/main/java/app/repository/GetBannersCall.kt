/*
 * Suspend function object that requests banner movies from Repository.api, passing the stored
 * limit.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

class GetBannersCall(private val limit: Int) : suspend () -> ApiResponse<List<Movie>?> {
    override suspend fun invoke(): ApiResponse<List<Movie>?> = Repository.api.getBanners(limit)
}
