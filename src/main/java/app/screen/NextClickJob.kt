package app.screen

import app.config.AppViewModel
import app.repository.Repository
import app.repository.checkEmailContinuation
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.SetEmailActivity

/** Step 1 of the bind-email screen: checks the code sent to the account's current email. */
class NextClickJob(private val owner: SetEmailActivity) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.callApi {
        checkEmailContinuation(AppViewModel.sharedInstance.userBeanState.getValue().account,
            owner.viewModel.phoneInput.value ?: "", owner.viewModel.verifyCode.value ?: "")
    }
}
