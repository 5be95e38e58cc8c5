/*
 * On submit success, ignores the result and refreshes the shared user info with SaveSuccessHandler
 * for this activity as callback.
 */
package app.screen

import app.config.AppViewModel
import to.load.tigtog.ui.SetAccountActivity

/** doSubmit onSuccess */
class SubmitActionHandler(private val activity: SetAccountActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        AppViewModel.sharedInstance.refreshUserInfo(SaveSuccessHandler(activity))
    }
}
