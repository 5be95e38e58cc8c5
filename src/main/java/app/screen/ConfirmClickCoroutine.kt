/*
 * Suspend request that takes the account and phone hint from the AL view model, with nulls as
 * empty strings, and runs AccountLoginCoroutine with them through Repository.callApi.
 */
package app.screen

import app.repository.AccountLoginCoroutine
import app.repository.Repository
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.MJO
import to.load.tigtog.ui.AL

internal class ConfirmClickCoroutine(
    private val owner: AL
) : suspend () -> ApiResponse<MJO?> {
    override suspend fun invoke(): ApiResponse<MJO?> {
        // 账号
        val viewModel = owner.viewModel
        val account = viewModel.accountInput.value.orEmpty()
        val hint = viewModel.phoneHint.value.orEmpty()
        return Repository.callApi(AccountLoginCoroutine(account, hint))
    }
}
