/*
 * Whatever Boolean arrives, it hides the loading indicator and then closes the settings screen.
 */
package app.screen

import to.load.tigtog.ui.SettingsActivity

class FinishAfterAction(owner: SettingsActivity) : (Any?) -> Unit {

    private val owner = owner

    override fun invoke(it: Any?) {
        it as Boolean
        owner.hideLoading()
        owner.finish()
    }
}
