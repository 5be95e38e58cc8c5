package account

import app.request.ViewModelLauncher
import app.screen.GetCodeMfpCoroutine
import app.screen.TimerLaunchBlock
import to.load.tigtog.ui.SetAccountActivity

/** The captcha typed on the set-account screen: sends the code to the account's email, then counts down. */
class SendCodeAction(private val owner: SetAccountActivity) : (String) -> Unit {
    override fun invoke(captcha: String) {
        ViewModelLauncher.launchRequestInView(owner, GetCodeMfpCoroutine(owner, captcha), TimerLaunchBlock(owner))
    }
}
