package to.load.tigtog.ui

import com.common.R
import util.BarConfig

/**
 * Sets the bar color to the primary color; one shared instance is enough because it holds no
 * state.
 */
class PrimaryColorBar : Function1<BarConfig.Builder, Unit> {
    companion object {
        val PRIMARY_BAR = PrimaryColorBar()
    }

    override operator fun invoke(bar: BarConfig.Builder) {
        bar.setColor(R.color.colorPrimary)
    }

}
