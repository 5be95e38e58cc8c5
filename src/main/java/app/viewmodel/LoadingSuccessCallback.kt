package app.viewmodel

import app.request.launchRequestInViewModel

/**
 * Success of a member request: runs [onSuccess], then reloads the family list the way the screen
 * first loads it (the loading flag is set until FamilyCallback handles the result).
 */
class LoadingSuccessCallback(
    private val onSuccess: () -> Unit,
    private val viewModel: FamilyViewModel
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        onSuccess()
        viewModel.loading.value = true
        viewModel.launchRequestInViewModel(FamilyRequest(), FamilyCallback(viewModel))
    }
}
