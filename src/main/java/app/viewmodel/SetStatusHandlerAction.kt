/*
 * Installs an OnStatusChangedAction for the view model as the success handler of an Int status
 * request.
 */
package app.viewmodel

import app.request.ResponseBuilder

internal class SetStatusHandlerAction(private val viewModel: MovieDetailViewModel) : Function1<ResponseBuilder<Int?>,Unit> {
    override fun invoke(m: ResponseBuilder<Int?>) {
        m.onSuccess = OnStatusChangedAction(viewModel)
    }
}
