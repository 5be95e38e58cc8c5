/*
 * Hides the host activity's loading view, then acts on the code. Code 0 refreshes user info and
 * toasts the message, code 7 opens PurchaseErrorDialog, and any other code just toasts the
 * message.
 */
package app.screen

import app.common.ToastUtil
import app.config.AppViewModel

class MediaAction(private val presenter: MediaFragment) : Function2<Int, String, Unit> {
  override fun invoke(code: Int, s: String) {
    presenter.hostActivity?.hideLoading()
    when (code) {
      0 -> {
        AppViewModel.sharedInstance.refreshUserInfo(null)
        ToastUtil.showTypedToast(0, s)
      }

      7 -> {
        PurchaseErrorDialog().showInActivity(presenter.activity)
      }

      else -> {
        ToastUtil.showTypedToast(0, s)
      }

    }
  }
}
