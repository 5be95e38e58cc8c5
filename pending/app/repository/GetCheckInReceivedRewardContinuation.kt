package app.repository

import app.util.Optional

class GetCheckInReceivedRewardContinuation() {
    /**
     * Takes no parameters, so the request identifies the user by itself.
     */
    suspend operator fun invoke(): Optional<UserSignRewardsBean, NetError> {
        return Repository.api.getUserSignRewards()
    }
}
