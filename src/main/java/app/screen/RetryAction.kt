/*
 * Completion callback that hides the message screen's loading indicator.
 */
package app.screen

import to.load.tigtog.ui.MessageFragment

class RetryAction(owner: MessageFragment) : () -> Unit {

    private val owner = owner

    override fun invoke() {
        owner.hideLoading()
    }
}
