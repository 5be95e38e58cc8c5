/*
 * Makes status bar icons light and navigation bar icons dark through one shared instance applied
 * to a WindowStyler.
 */
package app.screen

import app.ui.ext.WindowStyler

internal class WindowBarConfigurer : Function1<WindowStyler, Unit> {
    companion object {
        val instance = WindowBarConfigurer()
    }
    override fun invoke(barStyler: WindowStyler) {
        barStyler.insetsController.let {
            it.isAppearanceLightStatusBars = false
            it.isAppearanceLightNavigationBars = true
        }
    }
}
