/*
 * Each invoke requests the user settings for the key given at construction through
 * Repository.api.getUserSetting.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.KeyedItem

/**
 * 用户设置获取
 */
class GetUserSettingCoroutine(private val key: String) : suspend () -> ApiResponse<List<KeyedItem>?> {
    override suspend fun invoke(): ApiResponse<List<KeyedItem>?> {
        return Repository.api.getUserSetting(key)
    }
}
