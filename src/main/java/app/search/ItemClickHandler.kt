package app.search

import android.view.View
import to.load.tigtog.bean.MJJ

/**
 * Forwards a click on an item to [callback].
 */
class ItemClickHandler(val callback: ((mijiao: MJJ) -> Unit)?) :
    (View, MJJ?, Int) -> Unit {
    /**
     * Null items are ignored, and position is not used.
     */
    override fun invoke(view: View, mjj: MJJ?, position: Int) {
        if (mjj != null) {
            callback?.invoke(mjj)
        }
    }
}
