package app.config

import app.request.ResponseBuilder

/**
 * Success goes to UserInfoCallback with the request code and token, and errors go to RetryHandler.
 * Both share repository2.
 */
class ConfigRequestLambda(
    private val requestCode: Int,
    private val token: String,
    private val repository2: ReferrerRepository
) :
    (ResponseBuilder) -> Unit {
    override fun invoke(builder: ResponseBuilder) {
        builder.onSuccess = UserInfoCallback(requestCode, token, repository2)
        builder.onError = RetryHandler(repository2)
    }
}
