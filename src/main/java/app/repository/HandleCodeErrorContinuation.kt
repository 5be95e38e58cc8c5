/*
 * Calls onUserLoggedIn with an empty MJO and 4, then refreshes user info with null.
 */
package app.repository

import app.config.AppViewModel
import to.load.tigtog.bean.MJO

suspend fun handleCodeErrorContinuation() {
    // 清除本地用户信息，设置为匿名用户
    AppViewModel.sharedInstance.onUserLoggedIn(MJO(), 4)
    AppViewModel.sharedInstance.refreshUserInfo(null)
}
