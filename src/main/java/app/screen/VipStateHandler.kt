package app.screen

import app.config.AppViewModel

/** On the A main screen: each return of the app to the foreground reloads the user's VIP state. */
object VipStateHandler : (Boolean?) -> Unit {
    override fun invoke(foreground: Boolean?) {
        if (foreground == true) AppViewModel.sharedInstance.refreshUserInfo(null)
    }
}
