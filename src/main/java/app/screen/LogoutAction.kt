package app.screen

import app.request.ResponseBuilder
import app.request.ViewModelLauncher
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetEmailActivity

class LogoutAction(owner:SetEmailActivity):(String)->Unit{
    private val owner = owner

    override fun invoke(p: String) {
        // The given string goes to GetCodeCoroutine. Only success restarts the timer of the current email.
        ViewModelLauncher.launchRequestInView(owner, { getCodeCoroutine(owner, p) }) { m: ResponseBuilder<Any?> ->
            m.onSuccess = {
                (owner.viewModel as AccountViewModel).phoneTimer.run {
                    // Cancelling before start makes a repeated request restart the countdown.
                    cancel()
                    start()
                }
            }
        }
    }


}
