/*
 * Builds a suspend callable that sends a password reset through Repository.callApi. It passes the
 * account input, email hint, phone input and verification code, with an empty string in place of
 * each null.
 */
package app.screen

import app.repository.Repository
import app.repository.ResetPasswordContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.ResetPasswordActivity

internal class ResetPasswordAction(private val fragment: ResetPasswordActivity) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.callApi(ResetPasswordContinuation(fragment.viewModel.accountInput.value ?: "",
            fragment.viewModel.emailHint.value ?: "",
            fragment.viewModel.phoneInput.value ?: "",
            fragment.viewModel.verifyCode.value ?: ""))
    }
}
