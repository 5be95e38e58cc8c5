/*
 * Fetches the sign-in reward configuration list each time it is invoked; the instance holds no
 * state.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.CheckInReward

class GetCheckInRewardConfigContinuation() : suspend () -> ApiResponse<List<CheckInReward>?> {
    override suspend fun invoke(): ApiResponse<List<CheckInReward>?> {
        return Repository.api.getSignRewardConfig()
    }
}
