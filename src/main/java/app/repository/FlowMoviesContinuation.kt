package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.Movie

/**
 * @param genre 具体类型
 * @param region 地区
 * @param year 上映年
 * @param page 页码，1开始
 * @param pageSize 页大小
 * */
suspend fun flowMoviesContinuation(
    mt: Int?,
    categary: String,
    genre: String,
    region: String,
    year: String,
    orderBy: String,
    page: Int,
    pageSize: Int
): ApiResponse<List<Movie>?> {
    // mt may be null and is forwarded as is, like every other filter.
    return Repository.api.getMovies(mt, categary, genre, region, year, orderBy, page, pageSize)
}
