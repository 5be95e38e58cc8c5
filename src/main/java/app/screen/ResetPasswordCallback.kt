/*
 * Installs a success handler that shows the success toast and closes the reset-password screen,
 * only when the result is non-null.
 */
package app.screen

import app.common.ToastUtil
import app.request.ResponseBuilder
import com.norvonor.R
import to.load.tigtog.ui.ResetPasswordActivity

class ResetPasswordCallback(private val activity: ResetPasswordActivity) : Function1<ResponseBuilder<Any?>, Unit> {
  override fun invoke(builder: ResponseBuilder<Any?>) {
    builder.onSuccess = {
      it?.let {
        ToastUtil.showToastResource(R.string.success)
        activity.finish()
      }
    }
  }
}
