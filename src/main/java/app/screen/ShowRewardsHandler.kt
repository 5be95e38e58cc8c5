/*
 * Ignores its argument and refreshes shared user info with a FinishOnBooleanResult callback for
 * the email screen.
 */
package app.screen

import app.config.AppViewModel
import to.load.tigtog.ui.SetEmailActivity

class ShowRewardsHandler(private val owner: SetEmailActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // 刷新用户信息
        AppViewModel.sharedInstance.refreshUserInfo(FinishOnBooleanResult(owner))
    }
}
