/*
 * Launches a code request for the given account string, with a countdown launcher tied to the same
 * screen.
 */
package app.screen

import app.request.ViewModelLauncher
import to.load.tigtog.ui.ResetPasswordActivity

class CancelAction(owner: ResetPasswordActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        val account = it as String
        ViewModelLauncher.launchRequestInView(owner, CodeRequestJob(owner, account), CountdownLauncher(owner))
    }
}
