package app.screen

import app.repository.Repository
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.AL

internal class ConfirmClickCoroutine(
    private val owner: AL
) {
    /**
     * Returns the result of Repository.callApi for the account login.
     */
    suspend fun submit(): Any? {
        // 账号
        val viewModel = owner.getViewModel<AccountViewModel>()
        // Null inputs become empty strings; the request is sent even when both are empty.
        val account = viewModel.accountInput.value.orEmpty()
        val hint = viewModel.phoneHint.value.orEmpty()
        return Repository.callApi {
            accountLogin(account = account, hint = hint)
        }
    }
}
