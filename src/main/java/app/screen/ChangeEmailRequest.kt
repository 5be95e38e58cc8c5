/*
 * Suspend request that reads the email and the inputError value from the owner's view model, with
 * nulls turned into empty strings. It sends them to the email check API through
 * Repository.callApi, without a username.
 */
package app.screen

import app.repository.Repository
import app.viewmodel.AccountViewModel
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.SetEmailActivity

/** 更改邮箱请求 */
internal class ChangeEmailRequest(
    private val owner: SetEmailActivity,
) : suspend () -> ApiResponse<Any?> {

    override suspend fun invoke(): ApiResponse<Any?> {
        val viewModel = owner.viewModel
        val email = viewModel.emailInput.value.orEmpty()
        val countryCode = viewModel.inputError.value.orEmpty()
        return Repository.callApi {
            Repository.api.checkEmail(username = null, email = email, code = countryCode)
        }
    }

}
