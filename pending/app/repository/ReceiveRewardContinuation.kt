package app.repository

/**
 * 领取奖励
 */
class ReceiveRewardContinuation(
    private val rewardId: Int
) {
    /**
     * Passes rewardId unchanged to the signReward call.
     */
    suspend operator fun invoke()=Repository.api.signReward(rewardId)

}
