package app.screen

import app.repository.Repository
import app.repository.SendEmailContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.ResetPasswordActivity

/** The reset-password screen's code request: the captcha the user typed, and the email of the form. */
class CodeRequestJob(private val owner: ResetPasswordActivity, private val captcha: String) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> =
        Repository.callApi(SendEmailContinuation(null, owner.viewModel.phoneInput.value ?: "", captcha))
}
