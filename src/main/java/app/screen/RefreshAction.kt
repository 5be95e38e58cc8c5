/*
 * Hides the message fragment's loading view when invoked.
 */
package app.screen

import to.load.tigtog.ui.MessageFragment

class RefreshAction(private val presenter: MessageFragment) : () -> Unit {
  override fun invoke() {
    presenter.hideLoading()
  }
}
