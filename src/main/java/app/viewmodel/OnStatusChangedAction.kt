/*
 * Applies a subscribe-status result to MovieDetailViewModel. Status 1 marks it subscribed. Any
 * other value, null included, subscribes automatically when isAutoNextEnabled is true, setting the
 * flag before the toggle request is launched; otherwise it marks the model unsubscribed.
 */
package app.viewmodel

import app.request.ViewModelLauncher

class OnStatusChangedAction(
    private val viewModel: MovieDetailViewModel
) : Function1<Int?, Unit> {

    override fun invoke(status: Int?) {
        if (status == 1) {
            viewModel.isSubscribed.value = true
            return
        }

        val autoNext = viewModel.isAutoNextEnabled.value!!
        if (autoNext) {
            viewModel.isSubscribed.value = true
            ViewModelLauncher.launchRequestInViewModel(
                viewModel,
                ToggleSubscribeCoroutine(true, viewModel, null),
                RequestSetupAction(viewModel, true)
            )
        } else {
            viewModel.isSubscribed.value = false
        }
    }
}
