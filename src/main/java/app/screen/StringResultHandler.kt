package app.screen

import app.request.ViewModelLauncher
import to.load.tigtog.ui.SetEmailActivity

/** The captcha typed for the new email (step 2 of the bind-email screen): sends its code, then counts down. */
class StringResultHandler(private val owner: SetEmailActivity) : (String) -> Unit {
    override fun invoke(captcha: String) {
        ViewModelLauncher.launchRequestInView(owner, Code2ClickCoroutine(owner, captcha), CountdownRequestLauncher(owner))
    }
}
