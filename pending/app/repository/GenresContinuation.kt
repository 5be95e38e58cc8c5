package app.repository

import com.norvonor.net.entity.ApiResponse

suspend fun genresContinuation(gv: Boolean): ApiResponse<List<MovieGenres>> {
    // gv is sent as 1 when true and 0 otherwise.
    return Repository.api.getGenres(if (gv) 1 else 0)
}
