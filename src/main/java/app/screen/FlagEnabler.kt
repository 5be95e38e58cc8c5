/*
 * Refreshes the shared feedback message only when passed true.
 */
package app.screen

import app.config.AppViewModel

object FlagEnabler : Function1<Boolean, Unit> {
  override fun invoke(enabled: Boolean) {
    if (enabled) {
      AppViewModel.sharedInstance.refreshFeedbackMsg(true)
    }
  }
}
