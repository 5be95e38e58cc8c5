/*
 * Wires a request builder for the message screen: success refreshes and clears input based on the
 * sent text, and completion hides loading.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.MessageFragment

class LaunchOpenRequestAction(owner: MessageFragment, text: String?) : (Any?) -> Unit {

    private val owner = owner

    private val text = text

    override fun invoke(it: Any?) {
        it as ResponseBuilder<Any?>
        it.onSuccess = ResetInputAction(owner, text)
        it.onComplete = RetryAction(owner)
    }
}
