package app.repository

/**
 * 获取首页预告片视频数据
 */
class HomePreviewVideosContinuation {

    /**
     * Requests a single page of 24 coming videos.
     */
    suspend operator fun invoke() = Repository.api.getComingVideos(
        pageSize =24
    )

}
