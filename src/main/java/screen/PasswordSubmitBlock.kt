package screen

import app.repository.ChangePasswordCoroutine
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.ui.UpdatePasswordActivity

/** The change-password request: the current password and the new one, as typed on the screen. */
class PasswordSubmitBlock(private val activity: UpdatePasswordActivity) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.callApi(
        ChangePasswordCoroutine(activity.viewModel.phoneHint.value ?: "", activity.viewModel.emailHint.value ?: ""))
}
