/*
 * Clears the selected index to -1, then switches source with code 2001.
 */
package app.screen

import to.load.tigtog.ui.PlayerActivity

class RetryEpsAction(private val activity: PlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.selectedIndex = -1
        activity.switchSourceOnError(2001)
    }
}
