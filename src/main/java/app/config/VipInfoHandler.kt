/*
 * Marks an account that is a VIP as a device VIP, then applies it; the request is always reported
 * as successful.
 */
package app.config

import app.request.RequestState
import com.apkfuns.logutils.LogUtils
import to.load.tigtog.bean.MJO

class VipInfoHandler(
	private val viewModel: AppViewModel,
	private val onResult: ((Boolean) -> Unit)?
) : (MJO?) -> Unit {

	override fun invoke(account: MJO?) {
		LogUtils.i(account)
		if (account != null && account.isVip) {
			account.isDeviceVip = true
		}
		if (account != null) {
			viewModel.onUserLoggedIn(account, 0)
		}
		viewModel.userInfoRequest = RequestState.Success()
		onResult?.invoke(true)
	}
}
