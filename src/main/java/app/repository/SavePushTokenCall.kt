/*
 * Suspend function object that sends the stored push token through Repository.api.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

class SavePushTokenCall(private val token: String) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.api.savePushToken(token)
}
