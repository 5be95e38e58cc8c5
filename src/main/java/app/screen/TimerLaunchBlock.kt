/*
 * Response builder setup for the account screen: on success, the phone countdown is restarted
 * through CountdownRestarter3.
 */
package app.screen

import app.request.ResponseBuilder
import to.load.tigtog.ui.SetAccountActivity

class TimerLaunchBlock(
    private val fragment: SetAccountActivity
): Function1<ResponseBuilder<Any?>,Unit> {

    override fun invoke(bd: ResponseBuilder<Any?>) {
        bd.onSuccess = CountdownRestarter3(fragment)
    }
}
