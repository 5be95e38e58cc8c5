/*
 * Shows the given message as a toast, whatever the code or throwable.
 */
package app.screen

import app.common.ToastUtil

object ErrorLogger : Function3<Int?, Throwable?, String?, Unit> {
  override fun invoke(code: Int?, e: Throwable?, message: String?) {
    ToastUtil.showTypedToast(0, message)
  }
}
