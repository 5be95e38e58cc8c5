/*
 * Suspending request that passes the view model's phone input and verification code to an
 * EmailLoginCall through Repository.callApi; either value becomes an empty string when null.
 */
package app.screen

import to.load.tigtog.ui.LoginActivity2
import app.repository.Repository
import app.repository.EmailLoginCall
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO

/** onConfirmClick 请求协程 */
class ConfirmClickCoroutine5(private val owner: LoginActivity2) : suspend () -> ApiResponse<MJO?> {
    override suspend fun invoke(): ApiResponse<MJO?> =
        Repository.callApi(EmailLoginCall(owner.viewModel.phoneInput.value ?: "", owner.viewModel.verifyCode.value ?: ""))
}
