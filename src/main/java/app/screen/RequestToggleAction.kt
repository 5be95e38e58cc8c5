/*
 * Flips the subscription state on the player screen: it reads the current value, then launches a
 * request in the view model that asks for the opposite state, and sets up the request with the
 * same inverted flag.
 */
package app.screen

import app.request.ViewModelLauncher
import app.viewmodel.MovieDetailViewModel
import app.viewmodel.RequestSetupAction
import app.viewmodel.ToggleSubscribeCoroutine
import to.load.tigtog.ui.PlayerActivity

/**
 * 发起订阅状态切换请求
 */
internal class RequestToggleAction(
    private val fragment: PlayerActivity
) : () -> Unit{

    override fun invoke() {
        val viewModel: MovieDetailViewModel = fragment.viewModel
        // The non-null assertion throws if isSubscribed has no value yet.
        val isSubscribed = viewModel.isSubscribed.value!!

        ViewModelLauncher.launchRequestInViewModel(
            viewModel = viewModel,
            requestBlock = ToggleSubscribeCoroutine(
                isSubscribe = !isSubscribed,
                viewModel = viewModel,
            ),
            action = RequestSetupAction(
                viewModel = viewModel,
                enabled = !isSubscribed,
            ),
        )
    }

}
