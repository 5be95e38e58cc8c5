/*
 * Installs a success handler on a request builder. The handler cancels and then starts the account
 * view model's emailTimer, so each success restarts it from the beginning.
 */
package app.screen

import app.request.ResponseBuilder
import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetEmailActivity

class CountdownRequestLauncher(private val view: SetEmailActivity) : Function1<ResponseBuilder<Any?>, Unit> {
  override fun invoke(builder: ResponseBuilder<Any?>) {
    builder.onSuccess = {
      (view.viewModel as AccountViewModel).emailTimer.apply {
        cancel()
        start()
      }
    }
  }
}
