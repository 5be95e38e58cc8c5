package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.ResetPasswordActivity

/** Once the code is sent, the reset-password screen counts down before the next request. */
class CountdownLauncher(private val owner: ResetPasswordActivity) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = {
            owner.viewModel.phoneTimer.apply {
                cancel()
                start()
            }
        }
    }
}
