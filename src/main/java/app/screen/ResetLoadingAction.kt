/*
 * A callback that turns the screen's loadingState off.
 */
package app.screen

import to.load.tigtog.ui.LoginActivity3

class ResetLoadingAction(private val fragment: LoginActivity3) : () -> Unit {
    override fun invoke() {
        fragment.loadingState.value = false
    }
}
