/*
 * Wraps one config lookup as a suspend function object; each invoke passes the key and value
 * stored at construction to getSysConfig.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

class GetConfigContinuation(configKey: String, configValue: String) : suspend () -> ApiResponse<KeyedItem?> {
    private val configKey = configKey
    private val configValue = configValue

    override suspend fun invoke() = Repository.api.getSysConfig(configKey, configValue)
}
