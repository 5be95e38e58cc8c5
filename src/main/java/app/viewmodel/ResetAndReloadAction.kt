/*
 * Success callback for check-in: reloads the received rewards and the reward config, then
 * refreshes the app-wide user info with no callback.
 */
package app.viewmodel

import app.config.AppViewModel

internal class ResetAndReloadAction(private val viewModel: CheckInViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val model = viewModel
        model.refreshReceivedReward()
        model.refreshRewardConfig()
        AppViewModel.sharedInstance.refreshUserInfo(null)
    }
}
