package app.viewmodel

import app.repository.Repository

class VipConfigRefresher {
    suspend fun refreshVipConfigs(): Any? {
        // The "family" tracking result is returned untyped to the caller.
        return Repository.sendTracking("family")
    }
}
