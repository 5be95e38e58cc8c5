package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 用户设置获取
 */
class GetUserSettingCoroutine(private val key: String) {
    /**
     * The key is fixed per instance; invoke can repeat the same lookup.
     */
    suspend operator fun invoke(): ApiResponse<UserSettingResBean> {
        return Repository.api.getUserSetting(key)
    }
}
