/*
 * Wires the email screen's request: success goes to ChatStatusHandler, and errors show their
 * message through LogErrorAction.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.SetEmailActivity

class SendCodeErrorHandler(owner: SetEmailActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        it as ResponseBuilder<Any?>
        it.onSuccess = ChatStatusHandler(owner)
        it.onError = LogErrorAction
    }
}
