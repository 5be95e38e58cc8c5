/*
 * Suspending registration call that reads account and phone input from the activity's view model
 * and hands them to Repository.callApi as a RegisterContinuation.
 */
package app.screen

import app.repository.RegisterContinuation
import app.repository.Repository
import app.viewmodel.AccountViewModel
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.RegisterActivity

internal class ConfirmClickCoroutine3(page: RegisterActivity) : suspend () -> ApiResponse<MJO?> {
    private val page = page
    override suspend fun invoke(): ApiResponse<MJO?> {
        // orEmpty turns a missing value into an empty string; the cast fails if the view model is
        // not an AccountViewModel.
        val account = (page.viewModel as AccountViewModel).accountInput.value.orEmpty()
        val phone = (page.viewModel as AccountViewModel).phoneHint.value.orEmpty()
        return Repository.callApi(RegisterContinuation(account, phone))
    }


}
