package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.GenreBean

/**
 * The explicit return type pins the list response of GenreBean items.
 */
suspend fun homeHotTextSuspend(limit: Int): ApiResponse<List<GenreBean>?> =
    Repository.api.getBannerText(limit)
