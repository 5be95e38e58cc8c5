package app.repository

import app.util.Optional

class GetCheckInRewardConfigContinuation() {
    /**
     * Fetches the sign-in reward configuration and takes no input.
     */
    suspend operator fun invoke(): Optional<UserSignRewardConfigBean, NetError> {
        return Repository.api.getSignRewardConfig()
    }
}
