/*
 * Loads the genre list, sending the Boolean to the API as 1 or 0.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.GenreBean

suspend fun genresContinuation(gv: Boolean): ApiResponse<List<GenreBean>?> {
    return Repository.api.getGenres(if (gv) 1 else 0)
}
