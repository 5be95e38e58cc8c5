/*
 * Handles a loaded account. A non-null account that is not a user VIP triggers a second request
 * for device VIP info before login is completed; otherwise login completes at once. Either path
 * sets userInfoRequest and reports the outcome through onResult.
 */
package app.config

import app.repository.DeviceVipInfoContinuation
import app.repository.Repository
import app.request.RequestState
import app.request.ViewModelLauncher
import com.apkfuns.logutils.LogUtils
import to.load.tigtog.bean.MJO

class UserInfoHandler(
	private val viewModel: AppViewModel,
	private val onResult: ((Boolean) -> Unit)?
) : (MJO?) -> Unit {

	override fun invoke(account: MJO?) {
		LogUtils.i(account)
		if (account != null && !account.isUserVip) {
			ViewModelLauncher.launchRequestInViewModel(viewModel, {
				Repository.callApi(DeviceVipInfoContinuation())
			}) { builder ->
				builder.onSuccess = { fetched: MJO? ->
					if (fetched != null && fetched.isVip) {
						// A device VIP account takes the fetched expiry as its user expiry, and
						// the later of user and family expiry wins; for example, 200 and 300 give
						// 300.
						account.isDeviceVip = true
						account.userExpireMillis = fetched.expireMillis
						account.expireMillis = Math.max(account.userExpireMillis, account.familyExpireMillis)
					}
					viewModel.onUserLoggedIn(account, 0)
					viewModel.userInfoRequest = RequestState.Success()
					onResult?.invoke(true)
				}
				// On failure onUserLoggedIn is not called, so the account is not applied.
				builder.onError = { _, _, _ ->
					viewModel.userInfoRequest = RequestState.Fail()
					onResult?.invoke(false)
				}
			}
		} else {
			if (account != null) {
				viewModel.onUserLoggedIn(account, 0)
			}
			// A null account still counts as success, without a login.
			viewModel.userInfoRequest = RequestState.Success()
			onResult?.invoke(true)
		}
	}
}
