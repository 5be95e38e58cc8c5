/*
 * Suspend function object that calls the API's getColumns and returns its response unchanged.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJE

/**
 * 获取首页标签
 *
 */
class HomeTabsContinuation() : suspend () -> ApiResponse<List<MJE>?> {

    override suspend fun invoke()=Repository.api.getColumns()

}
