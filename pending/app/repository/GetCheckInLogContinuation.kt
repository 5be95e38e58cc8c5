package app.repository

import app.util.Optional

class GetCheckInLogContinuation(private val userToken: String) {

    /**
     * The user token is supplied by the caller and not read from the stored user info.
     */
    suspend operator fun invoke(): Optional<UserSignInLogBean, NetError> {
        return Repository.api.getUserSignInLog(userToken)
    }

}
