/*
 * Configures the save request: a success posts a message event through NotifyStateAction, and an
 * error only shows a toast through LogErrorHandler.
 */
package app.viewmodel

import app.request.ResponseBuilder

internal class SaveErrorHandler(private val viewModel: PostEditorViewModel) : (ResponseBuilder<Int>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Int>) {
        val model = viewModel
        builder.onSuccess = NotifyStateAction(model)
        builder.onError = LogErrorHandler
    }
}
