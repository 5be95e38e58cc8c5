/*
 * Loads the VIP plan configs, sending isNew to the API as 1 or 0.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MES

suspend fun vipSchemeContinuation(isNew: Boolean): ApiResponse<List<MES>?> {
    return Repository.api.getVipConfigs(if (isNew) 1 else 0)
}
