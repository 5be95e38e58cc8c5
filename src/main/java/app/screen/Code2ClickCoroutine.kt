/*
 * Builds a suspend callable that sends the email input, with an empty string in place of null, and
 * the given code through Repository.callApi.
 */
package app.screen

import app.repository.Repository
import app.repository.SendEmailContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.SetEmailActivity

internal class Code2ClickCoroutine(private val fragment: SetEmailActivity, private val code: String) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> {
        return Repository.callApi(SendEmailContinuation(null, fragment.viewModel.emailInput.value?: "", code))
    }
}
