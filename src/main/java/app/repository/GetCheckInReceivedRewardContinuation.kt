/*
 * Fetches the user's sign-in rewards on invoke; holding no state, any instance behaves alike.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MMN

class GetCheckInReceivedRewardContinuation() : suspend () -> ApiResponse<MMN?> {
    override suspend fun invoke(): ApiResponse<MMN?> {
        return Repository.api.getUserSignRewards()
    }
}
