package app.config

import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJF

/**
 * Returns the user info result. A null result is passed through as is.
 */
class ConfigFetchJob : suspend () -> ApiResponse<MJF?> {
    suspend fun run(): ApiResponse<MJF?> {
        return Repository.loadUserInfo()
    }

    override suspend fun invoke() = run()
}
