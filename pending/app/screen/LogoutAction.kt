package app.screen

import app.request.ResponseBuilder
import app.request.ViewModelLauncher
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetEmailActivity

class LogoutAction(owner:SetEmailActivity):(String)->Unit{
    private val owner = owner

    override fun invoke(p: String) {
        // The given string goes to GetCodeCoroutine. Only success restarts the email timer.
        ViewModelLauncher.launchRequestInView(owner, { GetCodeCoroutine(owner, p).run() }) { m: ResponseBuilder<String> ->
            m.onSuccess = {
                (owner.viewModel as AccountViewModel).emailTimer.run {
                    // Cancelling before start makes a repeated request restart the countdown.
                    cancel()
                    start()
                }
            }
        }
    }


}
