/*
 * Configures a response builder: success goes to UserInfoCallback with the request code and token,
 * errors to RetryHandler, both given the ConfigViewModel.
 */
package app.config

import app.request.ResponseBuilder

class ConfigRequestLambda(
    private val requestCode: Int,
    private val token: String,
    private val repository2: ConfigViewModel
) :
    (ResponseBuilder<Int?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Int?>) {
        builder.onSuccess = UserInfoCallback(repository2, requestCode, token)
        builder.onError = RetryHandler(repository2)
    }
}
