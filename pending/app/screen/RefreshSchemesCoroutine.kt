package app.screen

import app.repository.Repository
import app.repository.VipSchemeContinuation

internal class RefreshSchemesCoroutine {
    /**
     * Returns whatever callApi yields for VipSchemeContinuation(false).
     */
    suspend fun run(): Any? {
        return Repository.client.callApi(VipSchemeContinuation(false))
    }
}
