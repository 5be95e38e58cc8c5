package to.load.tigtog.ui

import com.common.R
import util.BarConfig

/**
 * Sets the bar color to the window background color; one shared instance is enough because it
 * holds no state.
 */
class WindowBackgroundBar : Function1<BarConfig.Builder, Unit> {
    companion object {
        val WINDOW_BAR = WindowBackgroundBar()
    }

    override operator fun invoke(bar: BarConfig.Builder) {
        bar.setColor(R.color.colorWindowBackground)
    }

}
