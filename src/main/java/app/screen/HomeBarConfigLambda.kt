/*
 * Sets both status and navigation bars of the styled window to light appearance.
 */
package app.screen

import app.ui.ext.WindowStyler

object HomeBarConfigLambda : (WindowStyler) -> Unit {
    override fun invoke(styler: WindowStyler) {
        styler.insetsController.isAppearanceLightStatusBars = true
        styler.insetsController.isAppearanceLightNavigationBars = true
    }
}
