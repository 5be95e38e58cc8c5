/*
 * Same countdown restart for the login screen: the argument is ignored, and the phone timer is
 * cancelled and then started again.
 */
package app.screen

import app.viewmodel.AccountViewModel
import to.load.tigtog.ui.LoginActivity2

class CountdownRestarterAlt(
    private val fragment: LoginActivity2
) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        (fragment.viewModel as AccountViewModel).phoneTimer.run{
            cancel()
            start()
        }
    }
}
