/*
 * Sets up a request so that, on success, hdReminderSubscribed becomes enabled.
 */
package app.viewmodel

import app.request.ResponseBuilder

class RequestSetupAction(val viewModel: MovieDetailViewModel, val enabled: Boolean) : (Any?) -> Unit {

    override fun invoke(builder: Any?) {

        (builder as ResponseBuilder<String>).onSuccess = {

            viewModel.hdReminderSubscribed.value = enabled
        }
    }
}
