package app.screen

import to.load.tigtog.ui.LoginActivity2
import app.repository.Repository
import app.repository.EmailLoginCall

/** onConfirmClick 请求协程 */
class ConfirmClickCoroutine5(private val owner: LoginActivity2) {
    suspend fun run() =
        Repository.callApi(EmailLoginCall(owner.viewModel.accountInput.value ?: "", owner.viewModel.verifyCode.value ?: ""))
}
