/*
 * Suspend function object that asks the API's getComingVideos for 24 items and returns the
 * response.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

/**
 * 获取首页预告片视频数据
 */
class HomePreviewVideosContinuation : suspend () -> ApiResponse<List<Movie>?> {

    override suspend fun invoke() = Repository.api.getComingVideos(
        limit =24
    )

}
