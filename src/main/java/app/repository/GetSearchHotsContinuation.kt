/*
 * Fetches top search data on invoke; stateless, so one instance can be invoked repeatedly.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJI

class GetSearchHotsContinuation : suspend () -> ApiResponse<MJI?> {

    override suspend fun invoke(): ApiResponse<MJI?> {
        return Repository.api.getTopSearchData()
    }
}
