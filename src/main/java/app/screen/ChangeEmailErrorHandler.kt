package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.SetEmailActivity

class ChangeEmailErrorHandler(private val activity: SetEmailActivity) : (ResponseBuilder<Any?>) -> Unit {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        // Success goes to ShowRewardsHandler; errors only toast their message through ErrorLogAction.
        builder.onSuccess = ShowRewardsHandler(activity)
        builder.onError = ErrorLogAction()
    }
}
