package app.screen

import app.repository.HomePreviewVideosContinuation
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

/** Loads the home page's coming-soon (follow) row: getComingVideos through Repository.callApi. */
class PreviewJob : suspend () -> ApiResponse<List<Movie>?> {
    override suspend fun invoke(): ApiResponse<List<Movie>?> = Repository.callApi(HomePreviewVideosContinuation())
}
