/*
 * Serializes the settings list to JSON with Moshi and sends it as one string when invoked.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

import json.MoshiHolder
import to.load.tigtog.bean.KeyedItem

class SaveUserSettingContinuation(
    private val settings: List<KeyedItem>,
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> {
        // Serialization runs on each invoke, so it reflects the list's contents at call time.
        val itemStr = MoshiHolder.listAdapter(KeyedItem::class.java).toJson(settings)
        // toString returns the same JSON string.
        return Repository.api.saveUserSetting(itemStr.toString())
    }
}
