/*
 * Configures a delete request so that success reaches DeleteSuccessHandler and errors show a toast
 * through the shared ErrorToastHandler object.
 */
package app.viewmodel

import app.request.ResponseBuilder

class DeleteRequestLauncher(private val viewModel: FeedbackViewModel) : Function1<ResponseBuilder, Unit> {
    override fun invoke(p1: ResponseBuilder) {
        p1.onSuccess = DeleteSuccessHandler(viewModel)
        p1.setOnError(ErrorToastHandler)
    }
}
