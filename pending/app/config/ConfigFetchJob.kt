package app.config

import app.repository.Repository

/**
 * Returns the user info result untyped. A null result is passed through as is.
 */
class ConfigFetchJob {
    suspend fun run(): Any? {
        return Repository.loadUserInfo()
    }
}
