package app.screen

import app.repository.Repository
import app.repository.SetAccountContinuation
import app.viewmodel.AccountViewModel
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.SetAccountActivity

suspend fun confirmClick(activity: SetAccountActivity): ApiResponse<Any?> {
    // Unset account, email hint, phone and code are sent as empty strings.
    return Repository.callApi(SetAccountContinuation(activity.viewModel.accountInput.value
        ?: "", activity.viewModel.emailHint.value
        ?: "", activity.viewModel.phoneInput.value
        ?: "", activity.viewModel.verifyCode.value ?: ""))
}
