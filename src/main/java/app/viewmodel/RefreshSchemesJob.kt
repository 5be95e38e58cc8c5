/*
 * Fetches the VIP scheme list through Repository.callApi, passing false to vipSchemeContinuation.
 */
package app.viewmodel

import app.repository.Repository
import app.repository.vipSchemeContinuation
import com.norvonor.net.entity.ApiResponse as BaseResult
import to.load.tigtog.bean.MES as VipSchemeBean

suspend fun refreshSchemes(): BaseResult<List<VipSchemeBean>?> =
    Repository.callApi(
        { vipSchemeContinuation(false) }
    )
