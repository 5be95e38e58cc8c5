package app.screen

import app.repository.Repository
import app.repository.vipSchemeContinuation

internal class RefreshSchemesCoroutine {
    /**
     * Returns whatever callApi yields for vipSchemeContinuation(false).
     */
    suspend fun run(): Any? {
        return Repository.callApi { vipSchemeContinuation(false) }
    }
}
