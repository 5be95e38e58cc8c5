package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.SetEmailActivity

class ChangeEmailErrorHandler(private val activity: SetEmailActivity) : (ResponseBuilder) -> Unit {
    override fun invoke(builder: ResponseBuilder) {
        // Success goes to RequestCallback; errors only toast their message through ErrorLogAction.
        builder.onSuccess = RequestCallback(activity)
        builder.setOnError(ErrorLogAction())
    }
}
