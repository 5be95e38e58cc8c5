/*
 * Sends the email code request through Repository.callApi, pairing code with the view model's
 * phoneInput value, or with an empty string when that value is null.
 */
package app.screen

import app.repository.Repository
import app.repository.SendEmailContinuation
import app.viewmodel.AccountViewModel
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.SetEmailActivity

suspend fun getCodeCoroutine(activity: SetEmailActivity, code: String): ApiResponse<Any?> {
    return Repository.callApi(SendEmailContinuation(null, (activity.viewModel as AccountViewModel).phoneInput.value ?: "", code))
}
