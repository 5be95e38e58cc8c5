package app.screen

import app.repository.Repository
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetEmailActivity

/** 更改邮箱请求 */
internal class ChangeEmailRequest(
    private val owner: SetEmailActivity,
) {

    /**
     * Returns whatever Repository.callApi yields for the email check.
     */
    suspend fun submit(): Any? {
        val viewModel = owner.getViewModel<AccountViewModel>()
        // Missing inputs are sent as empty strings rather than null.
        val email = viewModel.emailInput.value.orEmpty()
        val countryCode = viewModel.inputError.value.orEmpty()
        return Repository.callApi {
            checkEmail(email = email, countryCode = countryCode)
        }
    }

}
