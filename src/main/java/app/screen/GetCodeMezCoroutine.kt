/*
 * Suspend block that sends the login screen's current input, as the email, with the given code
 * through Repository.callApi and returns the response.
 */
package app.screen

import app.repository.Repository
import app.repository.SendEmailContinuation
import app.viewmodel.AccountViewModel
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.LoginActivity2

class GetCodeMezCoroutine(
    private val fragment: LoginActivity2,
    val code: String
) : suspend () -> ApiResponse<Any?> {

    override suspend operator fun invoke() : ApiResponse<Any?> {
        val viewModel = fragment.viewModel
        // Null input becomes an empty string.
        val email = viewModel.phoneInput.value ?: ""
        return Repository.callApi(SendEmailContinuation(null,email,code))
    }


}
