/*
 * Suspend function object that sends the given reward id to the API's signReward call.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

/**
 * 领取奖励
 */
class ReceiveRewardContinuation(
    private val rewardId: Int
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke()=Repository.api.signReward(rewardId)

}
