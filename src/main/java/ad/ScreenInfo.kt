package ad

import app.base.App

/** The screen's density, which VideoCcDialog divides a height in pixels by (missing everywhere). */
object ScreenInfo {
    val density: Float
        get() = App.getInstance().resources.displayMetrics.density
}
