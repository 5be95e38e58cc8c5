/*
 * Styler action that colors a window bar with the primary color; PRIMARY_BAR is a shared ready
 * instance.
 */
package to.load.tigtog.ui

import com.common.R
import app.ui.ext.WindowStyler

class PrimaryColorBar : Function1<WindowStyler, Unit> {
    companion object {
        val PRIMARY_BAR = PrimaryColorBar()
    }

    override operator fun invoke(bar: WindowStyler) {
        bar.setColor(R.color.colorPrimary)
    }

}
