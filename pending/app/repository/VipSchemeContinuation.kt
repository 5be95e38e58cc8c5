package app.repository

import com.norvonor.net.entity.ApiResponse

suspend fun vipSchemeContinuation(isNew: Boolean): ApiResponse<List<VipPrice>> {
    // isNew is sent as 1 when true and 0 otherwise.
    return Repository.api.getVipConfigs(if (isNew) 1 else 0)
}
