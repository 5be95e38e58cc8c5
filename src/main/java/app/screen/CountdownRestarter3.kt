/*
 * Restarts the account view model's phone countdown, ignoring its argument; cancel precedes start
 * so a running countdown resets.
 */
package app.screen

import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.SetAccountActivity

class CountdownRestarter3(
    private val fragment: SetAccountActivity
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        (fragment.viewModel as AccountViewModel).phoneTimer.run{
            cancel()
            start()
        }
    }
}
