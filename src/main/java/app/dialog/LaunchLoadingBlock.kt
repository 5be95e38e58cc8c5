/*
 * A callback that configures a ResponseBuilder by assigning only onSuccess. A non-null account
 * logs the user in with type 5, refreshes the user info, dismisses the given dialog and shows a
 * success toast. A null account shows only a failure toast.
 */
package app.dialog

import app.common.ToastUtil
import app.config.AppViewModel
import app.request.ResponseBuilder
import to.load.tigtog.bean.MJO

class LaunchLoadingBlock(
    private val viewModel: GoogleLoginDialog
) : (ResponseBuilder<MJO?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<MJO?>) {
        builder.onSuccess = { account ->
            if (account != null) {
                AppViewModel.sharedInstance.apply {
                    onUserLoggedIn(account, type = 5)
                    refreshUserInfo(null)
                }
                viewModel.dismissAllowingStateLoss()
                ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.c_success)
            } else {
                ToastUtil.showTypedToast(0, AppViewModel.sharedInstance.userInfoState.value.c_fail)
            }
        }
    }
}
