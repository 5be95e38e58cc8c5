/*
 * Configures a CheckInViewModel request so that a success runs ResetAndReloadAction; no loading or
 * error callback is set here.
 */
package app.viewmodel

import app.request.ResponseBuilder

internal class LoadingRequestInit(private val viewModel: CheckInViewModel) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        val model = viewModel
        builder.onSuccess = ResetAndReloadAction(model)
    }
}
