package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 账号密码修改
 * @property oldPassword String  旧密码
 * @property newPassword String new password
 */
class ChangePasswordCoroutine(private val oldPassword: String, private val newPassword: String) : suspend () -> ApiResponse<Any?> {
    /**
     * Both passwords stay in this object as plain strings until it is collected.
     */
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.api.updatePassword(oldPassword, newPassword)
    }
}
