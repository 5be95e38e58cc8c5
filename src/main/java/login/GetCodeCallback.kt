package login

import app.request.ViewModelLauncher
import app.screen.CountdownRestarterAlt
import app.screen.GetCodeMezCoroutine
import to.load.tigtog.ui.LoginActivity2

/** The captcha typed on the email sign-in screen: sends the email's code, then counts down. */
class GetCodeCallback(private val owner: LoginActivity2) : (String) -> Unit {
    override fun invoke(captcha: String) {
        ViewModelLauncher.launchRequestInView(owner, GetCodeMezCoroutine(owner, captcha)) { builder ->
            builder.onSuccess = CountdownRestarterAlt(owner)
        }
    }
}
