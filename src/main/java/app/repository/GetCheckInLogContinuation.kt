/*
 * Fetches the sign-in log for the token given at construction, as a deferred suspend call.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.CheckInDay

class GetCheckInLogContinuation(private val userToken: String) : suspend () -> ApiResponse<List<CheckInDay>?> {

    override suspend fun invoke(): ApiResponse<List<CheckInDay>?> {
        return Repository.api.getUserSignInLog(userToken)
    }

}
