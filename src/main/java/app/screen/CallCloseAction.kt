/*
 * Stateless callback that resets whatever WindowStyler it is given.
 */
package app.screen

import app.ui.ext.WindowStyler

object CallCloseAction : (WindowStyler) -> Unit {

    override fun invoke(it: WindowStyler) {
        it.reset()
    }
}
