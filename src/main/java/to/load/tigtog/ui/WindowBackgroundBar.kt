/*
 * Styler action that colors a window bar with the window background color, with WINDOW_BAR as a
 * shared instance to pass where one is expected.
 */
package to.load.tigtog.ui

import com.common.R
import app.ui.ext.WindowStyler

class WindowBackgroundBar : Function1<WindowStyler, Unit> {
    companion object {
        val WINDOW_BAR = WindowBackgroundBar()
    }

    override operator fun invoke(bar: WindowStyler) {
        bar.setColor(R.color.colorWindowBackground)
    }

}
