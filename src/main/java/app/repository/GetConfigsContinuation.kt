/*
 * Wraps a config-group fetch as a suspend function object that passes the stored group to
 * getSysConfigList.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class GetConfigsContinuation(configGroup: String) : suspend () -> ApiResponse<List<KeyedItem>?> {
    private val configGroup = configGroup

    override suspend fun invoke() = Repository.api.getSysConfigList(configGroup)
}
