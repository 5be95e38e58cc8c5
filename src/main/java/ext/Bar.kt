package ext

import android.app.Activity
import app.ui.ext.WindowStyler

/**
 * Styles this activity's system bars: runs [block] on a [WindowStyler] for the current window,
 * e.g. `bar { setStatusBarColor(color) }` or `bar { reset() }`.
 */
fun Activity.bar(block: WindowStyler.() -> Unit) {
    WindowStyler(window).block()
}
